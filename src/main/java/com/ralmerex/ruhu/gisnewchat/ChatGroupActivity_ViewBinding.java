/*
 * Binds and clears the chatGrouplist field of ChatGroupActivity. The single-argument constructor
 * searches from the window's decor view as the root. The lookup throws an exception if no view
 * with id chat_grouplist is found under that root. unbind nulls the field and drops the target, so
 * calling it twice throws IllegalStateException.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class ChatGroupActivity_ViewBinding implements Unbinder {
  private ChatGroupActivity target;

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target, View source) {
    this.target = target;

    target.chatGrouplist = Utils.findRequiredViewAsType(source, R.id.chat_grouplist, "field 'chatGrouplist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatGrouplist = null;
  }
}
