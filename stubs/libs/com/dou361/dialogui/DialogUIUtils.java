// Stand-in for the DialogUI library (com.dou361.dialogui.DialogUIUtils), not served by any registry:
// dismisses the dialogs it is given (none given: nothing to do); null-safe.
package com.dou361.dialogui;

import android.content.DialogInterface;

public class DialogUIUtils {

    public static void dismiss(DialogInterface... dialogs) {
        if (dialogs == null) {
            return;
        }
        for (DialogInterface dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
