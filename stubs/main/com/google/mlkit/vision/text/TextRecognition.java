/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition needs its native recognizer, which cannot run here): members the app calls. */
package com.google.mlkit.vision.text;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives text recognizers. The stand-in reads the text the stand-in camera put in a frame (the
 * UTF-8 bytes of its first plane); paragraphs are separated by blank lines. An image without
 * planes has no text.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    /**
     * The options are ignored; ML Kit picks its recognizer model by them.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                Image media = image.getMediaImage();
                Image.Plane[] planes = media != null ? media.getPlanes() : null;
                if (planes == null || planes.length == 0) {
                    return Tasks.forResult(new Text("", new ArrayList<>()));
                }
                // Reads the first plane's bytes as UTF-8 text, where ML Kit recognizes the image
                // pixels.
                ByteBuffer buffer = planes[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                List<Text.TextBlock> blocks = new ArrayList<>();
                for (String paragraph : text.split("\n\\s*\n")) {
                    if (!paragraph.trim().isEmpty()) {
                        blocks.add(new Text.TextBlock(paragraph.trim()));
                    }
                }
                return Tasks.forResult(new Text(text, blocks));
            }

            @Override
            public void close() {
            }
        };
    }
}
