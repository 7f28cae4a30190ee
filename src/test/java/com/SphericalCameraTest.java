package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SphericalCameraTest {

    @Test
    void updatePlacesTheLightAndScalesItsColour() {
        SphericalCamera light = new SphericalCamera(0f, 0f, 0.5f);
        light.setColor(0xff804020);
        light.update(200, 100);

        assertEquals(1f, light.direction.x, 1e-5f);
        assertEquals(0f, light.direction.y, 1e-5f);
        assertEquals(0f, light.direction.z, 1e-5f);
        // 100 away along the direction, shifted to the middle of the 200 x 100 image
        assertEquals(200f, light.position.x, 1e-3f);
        assertEquals(50f, light.position.y, 1e-3f);
        assertEquals(0x80 / 255f * 0.5f, light.painter.r, 1e-5f);
        assertEquals(0x20 / 255f * 0.5f, light.painter.b, 1e-5f);
        assertEquals((float) Math.cos(light.getFov()), light.cosFov, 1e-6f);
    }

    @Test
    void aDistantLightIsNotMovedByTheImageSize() {
        SphericalCamera light = new SphericalCamera(0f, 0f, 1f);
        light.mode = 1;
        light.update(200, 100);
        assertEquals(1f, light.position.x, 1e-5f);
        assertEquals(0f, light.position.y, 1e-5f);
    }
}
