package com;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Lighting filter: the image's brightness is read as a height field, whose surface normals are lit
 * by the {@link SphericalCamera} lights (mode 0 ambient, 1 distant, else a spot at the light's
 * position within its field of view). The surface colour is the image's own, or in mode
 * {@link #COLORS_CONSTANT} a constant grey.
 */
public abstract class LightingFilter extends AbstractPixelImageOp {

    public static final int COLORS_FROM_IMAGE = 0;
    public static final int COLORS_CONSTANT = 1;

    private static final int CONSTANT_COLOR = 0xff888888;
    private static final float AMBIENT = 0.5f;
    private static final float BUMP_HEIGHT = 1f;

    private final List<SphericalCamera> lights = new ArrayList<>();
    private int mode = COLORS_FROM_IMAGE;

    protected LightingFilter() {
        SphericalCamera light = new SphericalCamera();
        light.mode = 1;
        lights.add(light);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (dst == null) {
            dst = createCompatibleDestImage(src, null);
        }
        int[] in = getPixels(src, 0, 0, width, height, null);
        float[] heights = new float[width * height];
        for (int i = 0; i < in.length; i++) {
            int p = in[i];
            heights[i] = BUMP_HEIGHT * (((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff)) / 765f;
        }
        for (SphericalCamera light : lights) {
            light.update(width, height);
        }
        int[] out = new int[width * height];
        Vector3 normal = new Vector3();
        Vector3 toLight = new Vector3();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float dhx = heights[y * width + Math.min(width - 1, x + 1)] - heights[y * width + Math.max(0, x - 1)];
                float dhy = heights[Math.min(height - 1, y + 1) * width + x] - heights[Math.max(0, y - 1) * width + x];
                normal.x = -dhx;
                normal.y = -dhy;
                normal.z = 1f;
                normal.normalize();
                float r = AMBIENT, g = AMBIENT, b = AMBIENT;
                for (SphericalCamera light : lights) {
                    float level = 1f;
                    if (light.mode != 0) {
                        if (light.mode == 1) {
                            toLight.x = light.direction.x;
                            toLight.y = light.direction.y;
                            toLight.z = light.direction.z;
                        } else {
                            toLight.x = light.position.x - x;
                            toLight.y = light.position.y - y;
                            toLight.z = light.position.z - heights[i];
                            toLight.normalize();
                            if (-toLight.dot(light.direction) < light.cosFov) {
                                continue;
                            }
                        }
                        level = Math.max(0f, normal.dot(toLight));
                    }
                    r += level * light.painter.r;
                    g += level * light.painter.g;
                    b += level * light.painter.b;
                }
                int base = mode == COLORS_CONSTANT ? CONSTANT_COLOR : in[i];
                out[i] = base & 0xff000000
                        | ColorClamp.clamp((int) (((base >> 16) & 0xff) * r)) << 16
                        | ColorClamp.clamp((int) (((base >> 8) & 0xff) * g)) << 8
                        | ColorClamp.clamp((int) ((base & 0xff) * b));
            }
        }
        setPixels(dst, 0, 0, width, height, out);
        return dst;
    }
}
