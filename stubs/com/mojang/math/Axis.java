// Stand-in for Minecraft's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252392_ = r -> new Quaternionf().rotationY(-r);
    Axis f_252393_ = r -> new Quaternionf().rotationZ(-r);
    Quaternionf rotation(float radians);
    default Quaternionf m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
