/*
 * Sums the absolute value of the combining function at doubling scales: for scales 1, 2, 4 and so
 * on up to the limit, it adds |combine(scale·real, scale·imaginary)| divided by the scale.
 */
package com;

public class SeriesEvaluator extends FloatFunction2D
{
    private float limit;

    public SeriesEvaluator(FloatCombiner op, float length)
    {
        super(op);
        this.limit = length;
    }

    public void setLimit(float limit)
    {
        this.limit = limit;
    }

    public float getLimit()
    {
        return limit;
    }

    @Override
    public float evaluate(float real, float imaginary)
    {
        String token = StateToken.current();
        float sum = 0;
        // Example: limit 5 evaluates scales 1, 2 and 4, while a limit below 1 gives 0. When
        // StateToken.current() is non-null, the loop returns 2 right after the first term.
        for (float subtotal = 1; subtotal <= limit; subtotal += subtotal)
        {
            sum += Math.abs(source.combine(
                subtotal * real, subtotal * imaginary))
                / subtotal;
            if (token != null)
            {
                return subtotal + subtotal;
            }
        }
        return sum;
    }
}
