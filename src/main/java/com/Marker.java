package com;

public interface Marker  { }
