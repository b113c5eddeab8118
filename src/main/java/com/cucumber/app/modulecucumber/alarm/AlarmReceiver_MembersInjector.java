/*
 * Assigns the public alarmPresenter field of an AlarmReceiver in one of two ways. injectMembers
 * takes the presenter from the provider. The static injectAlarmPresenter sets it directly, and the
 * receiver calls it with a presenter it has built itself.
 */
package com.cucumber.app.modulecucumber.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmPresenter> alarmPresenterProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmPresenter> alarmPresenterProvider) {
    this.alarmPresenterProvider = alarmPresenterProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmPresenter> alarmPresenterProvider) {
    return new AlarmReceiver_MembersInjector(alarmPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Asks the provider for a presenter each time it injects.
    injectAlarmPresenter(instance, alarmPresenterProvider.get());
  }

  public static void injectAlarmPresenter(
      AlarmReceiver instance, AlarmPresenter alarmPresenter) {
    instance.alarmPresenter = alarmPresenter;
  }
}
