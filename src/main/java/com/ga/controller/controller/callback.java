package com.ga.controller.controller;

/**
 * Lets the caller go on (to the next screen) once an ad step is over, or at once when there is no ad.
 */
public interface callback {
    void onChangeScreen();
}
