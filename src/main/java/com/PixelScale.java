/*
 * Clamps to 0..1, maps linearly onto wavelengths 380 to 780 (0.5 gives 580) and returns that
 * wavelength's RGB int.
 */
package com;

public class PixelScale implements FloatToIntMapper {
    public int mapToInt(float value) {
      float clamped = MathClamp.clamp(value, 0.0F, 1.0F);
      float wavelength = 380.0F + 400.0F * clamped;
      return WavelengthColor.wavelengthToRgb(wavelength);
   }
}
