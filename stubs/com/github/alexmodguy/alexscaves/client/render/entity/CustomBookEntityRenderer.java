// Stand-in for Alex's Caves's CustomBookEntityRenderer.
package com.github.alexmodguy.alexscaves.client.render.entity;

public interface CustomBookEntityRenderer {
    void setSepiaFlag(boolean sepia);
}
