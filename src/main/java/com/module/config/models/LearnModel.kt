package com.module.config.models

/**
 * A game or challenge song: its title and its JSON file under the level's assets folder.
 */
data class LearnModel(val name: String, val fileName: String)
