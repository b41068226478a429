/* Stand-in for the native library "game" (the cocos2d-x engine and game code). */
