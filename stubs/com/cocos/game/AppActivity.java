// Stand-in for the Cocos game engine, not rebuilt here.
package com.cocos.game;

import android.app.Activity;

/**
 * Empty, so starting it runs no game engine, unlike the Cocos project's class.
 */
public class AppActivity extends Activity {
}
