/*
 * Members-injection contract for the application object; SingletonC implements it.
 */
package com.velraria.anchortv;

public interface CityExperiencesTvApp_GeneratedInjector {
  void injectCityExperiencesTvApp(CityExperiencesTvApp cityExperiencesTvApp);
}
