/*
 * Routes lifecycle events from the process owner to AppOpenManager.onStart. A call does something
 * only when it is not the onAny pass and the event is ON_START, and then only if no logger was
 * given or the logger approves the call.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  final AppOpenManager mReceiver;

  AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // With no logger, onStart runs on every ON_START; with one, approveCall decides.
    boolean hasLogger = logger != null;
    // Calls made for the onAny pass fall through without calling the receiver.
    if (!onAny) {
      if (event == Lifecycle.Event.ON_START) {
        if (!hasLogger || logger.approveCall("onStart", 1)) {
          {
            mReceiver.onStart();
          }
        }
      }
    }
  }
}
