package com.module.config.models

/**
 * A key press made while recording on the piano screen.
 */
class PianoClick
