/*
 * Immutable onboarding page that pairs an image Int with its title; equality covers both.
 */
package com.module.config.models

data class OnBoardModel(val image: Int, val title: String)
