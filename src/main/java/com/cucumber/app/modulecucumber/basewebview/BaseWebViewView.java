/*
 * Contract between the web view presenter and its activity. It redeclares methods from the
 * lifecycle, trigger and host interfaces it extends, and adds setup, which passes in the base web
 * view config before any URL is loaded. BaseWebViewActivity implements these methods; the
 * presenter calls setup, addOnCreateViewListener and loadUrl.
 */
package com.cucumber.app.modulecucumber.basewebview;

import com.cucumber.app.datacucumber.config.payActivityConfig.BaseWebViewConfig;
import app.lifecycle.CloseListener;
import app.lifecycle.ViewLifecycleHost;
import app.tracker.lifecycle.LifecycleView;
import app.trigger.TriggerView;
import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.SimpleCallback;
import app.views.OnCreateViewListener;

public interface BaseWebViewView extends LifecycleView, TriggerView, ViewLifecycleHost {
  @Override
  void addOnCloseApplication(CloseListener closeListener);

  @Override
  void addOnCreateViewListener(OnCreateViewListener onCreateViewListener);

  @Override
  void addOnDestroyViewListener(SimpleCallback onDestroyViewListener);

  @Override
  void addOnPauseViewListener(ActionCallback onPauseViewListener);

  @Override
  void addOnResumeViewListener(EventCallback onResumeViewListener);

  @Override
  String getLogName();

  @Override
  void loadUrl(String url);

  void setup(BaseWebViewConfig baseWebViewConfig);
}
