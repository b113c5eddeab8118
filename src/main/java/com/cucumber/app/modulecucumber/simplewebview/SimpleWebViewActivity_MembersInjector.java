/*
 * Dagger members injector that fills the two public fields of SimpleWebViewActivity. injectMembers
 * takes one instance from each provider and writes the presenter first, then the logging sink. The
 * static inject methods write a field directly from an instance they are given and need no
 * providers. SimpleWebViewActivity.onCreate uses them with objects it has built itself.
 */
package com.cucumber.app.modulecucumber.simplewebview;

import app.tracker.log.TrackerLogSink;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimpleWebViewActivity_MembersInjector implements MembersInjector<SimpleWebViewActivity> {
  private final Provider<SimpleWebViewPresenter> simpleWebViewPresenterProvider;

  private final Provider<TrackerLogSink> loggingServiceProvider;

  public SimpleWebViewActivity_MembersInjector(
      Provider<SimpleWebViewPresenter> simpleWebViewPresenterProvider,
      Provider<TrackerLogSink> loggingServiceProvider) {
    this.simpleWebViewPresenterProvider = simpleWebViewPresenterProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  public static MembersInjector<SimpleWebViewActivity> create(
      Provider<SimpleWebViewPresenter> simpleWebViewPresenterProvider,
      Provider<TrackerLogSink> loggingServiceProvider) {
    return new SimpleWebViewActivity_MembersInjector(simpleWebViewPresenterProvider, loggingServiceProvider);
  }

  public static void injectLoggingService(SimpleWebViewActivity instance,
      TrackerLogSink loggingService) {
    instance.loggingService = loggingService;
  }

  /**
   * Plain field assignment with no checks; whatever instance is passed, null included, is stored
   * as is.
   */
  public static void injectSimpleWebViewPresenter(SimpleWebViewActivity instance,
      SimpleWebViewPresenter simpleWebViewPresenter) {
    instance.simpleWebViewPresenter = simpleWebViewPresenter;
  }

  @Override
  public void injectMembers(SimpleWebViewActivity instance) {
    injectSimpleWebViewPresenter(instance, simpleWebViewPresenterProvider.get());
    injectLoggingService(instance, loggingServiceProvider.get());
  }
}
