/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition needs its native recognizer, which cannot run here): members the app calls. */
package com.google.mlkit.vision.text;

/** Options of a recognizer (the script it reads). */
public interface TextRecognizerOptionsInterface {
}
