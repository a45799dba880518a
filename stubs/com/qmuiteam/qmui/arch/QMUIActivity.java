/*
 * Stand-in for QMUIActivity of QMUI's arch module, which no registry here serves: a plain
 * AppCompatActivity, the base the app's screens extend.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
