package com;

/** The model that a ViewComponent shows. */
public interface ViewModel {
}
