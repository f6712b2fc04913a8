/* Stand-in for the native library "game": the engine and the game in C++ are not in this project. */
