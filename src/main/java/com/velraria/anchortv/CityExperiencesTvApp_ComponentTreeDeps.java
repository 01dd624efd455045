/*
 * Empty final class that declares no members and holds no state.
 */
package com.velraria.anchortv;

public final class CityExperiencesTvApp_ComponentTreeDeps {
}
