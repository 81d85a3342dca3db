// Stand-in for Cloth Config's ConfigHolder (a small working replacement).
package me.shedaniel.autoconfig;

public record ConfigHolder<T extends ConfigData>(T getConfig) {
}
