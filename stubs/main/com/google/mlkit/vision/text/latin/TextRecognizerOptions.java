/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition needs its native recognizer, which cannot run here): members the app calls. */
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/** Latin-script recognizer options. */
public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
