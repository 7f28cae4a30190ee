package com;

public class FractalNoise implements FloatCombiner
{
	public FractalNoise(float amplitude, float lacunarity, float octaves)
	{
		this(amplitude, lacunarity, octaves, new CellularNoise());
	}
	
	public FractalNoise(float amplitude, float lacunarity, float octaves, FloatCombiner baseNoise)
	{
		this.amplitude = amplitude;
		this.lacunarity = lacunarity;
		this.octaves = octaves;
		this.baseNoise = baseNoise;
		weights = new float[(int)octaves+1];
		float frequency = 1;
		for(int j=0;j<=(int)octaves;j++){
			weights[j] = (float) Math.pow(frequency,-amplitude);
			frequency *= lacunarity;
		}
	}
	
	public void setBaseNoise(FloatCombiner noiseFunction)
	{
		baseNoise = noiseFunction;
	}
	
	public FloatCombiner getBaseNoise()
	{
		return baseNoise;
	}
	
	/**
	 * Combine 2 floats using this noise function
	 */
	public float combine(float x, float y)
	{
		float sum = 0;
		float sampleX = x+371;
		float sampleY = y+529;
		int i=0;
		for(i=0;i<(int)octaves;i++){
			sum += baseNoise.combine(sampleX, sampleY)*weights[i];
			sampleX *= lacunarity;
			sampleY *= lacunarity;
		}
		float rem = octaves-(int)octaves;
		if(rem != 0){
			sum += rem*baseNoise.combine(sampleX, sampleY)*weights[i];
		}

		return sum;
	}
	
	protected float[] weights;
	protected float amplitude;
	protected float lacunarity;
	protected float octaves;
	protected FloatCombiner baseNoise;
}
