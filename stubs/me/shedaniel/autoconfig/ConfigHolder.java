// Stand-in for Cloth Config's ConfigHolder.
package me.shedaniel.autoconfig;

/**
 * No save or reload here, unlike Cloth Config's holder.
 */
public record ConfigHolder<T extends ConfigData>(T getConfig) {
}
