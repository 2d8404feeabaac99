/*
 * Assigns the fragment's five view fields from views found by ID in the inflated layout and nulls
 * them again on unbind. An instance is what ButterKnife.bind returns in the fragment's
 * onCreateView, kept there as its Unbinder.
 */
package com.ralmerex.ruhu.anjiannew.unfinished;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnjianUnfinishedTaskListFragment_ViewBinding implements Unbinder {
    private AnjianUnfinishedTaskListFragment target;

    /**
     * Each lookup fails with an exception if the ID is absent or the view has another type, and
     * uses the quoted field name in its message.
     */
    @UiThread
    public AnjianUnfinishedTaskListFragment_ViewBinding(AnjianUnfinishedTaskListFragment target,
                                                        View source) {
        this.target = target;

        target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.area_spinner,
                "field 'mAreaSpinner'", Spinner.class);
        target.mBuildSpinner = Utils.findRequiredViewAsType(source, R.id.build_spinner,
                "field 'mBuildSpinner'", Spinner.class);
        target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner,
                "field 'mUnitSpinner'", Spinner.class);
        target.mResidentNameSearchEdit = Utils.findRequiredViewAsType(source, R.id.resident_name_search_edit,
                "field 'mResidentNameSearchEdit'", EditText.class);
        target.mUnfinishedTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.unfinished_task_recycler_view,
                "field 'mUnfinishedTaskRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AnjianUnfinishedTaskListFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout.
        target.mAreaSpinner = null;
        target.mBuildSpinner = null;
        target.mUnitSpinner = null;
        target.mResidentNameSearchEdit = null;
        target.mUnfinishedTaskRecyclerView = null;
    }
}
