/*
 * Immutable game entry of name, file name and image, equal when all three match.
 */
package com.module.config.models

data class GameModel(val name: String, val fileName: String, val image: Int)
