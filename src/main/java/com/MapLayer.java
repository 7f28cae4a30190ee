/*
 * Joins LayerBase and LayerExtension into a single type, declaring nothing of its own.
 */
package com;

public interface MapLayer extends LayerBase, LayerExtension
{
}
