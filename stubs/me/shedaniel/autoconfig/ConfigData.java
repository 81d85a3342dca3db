// Stand-in for Cloth Config's ConfigData (a small working replacement).
package me.shedaniel.autoconfig;

public interface ConfigData {
}
