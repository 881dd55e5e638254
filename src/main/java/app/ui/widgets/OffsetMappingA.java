package app.ui.widgets;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Maps cursor offsets for text shown with two inserted separators, after the fourth and the tenth
 * character.
 */
public final class OffsetMappingA implements OffsetMapping {

    @Override
    public int transformedToOriginal(int rawOffset) {
        // Shown offsets 0–4 are unchanged, 5–11 drop by one and 12–17 drop by two, so 11 and 12,
        // either side of the second separator, both give 10. Anything above 17 becomes 15.
        if(rawOffset <= 4){
            return rawOffset;
        }else if(rawOffset <=11){
            return rawOffset -1;
        }else if(rawOffset <=17){
            return rawOffset-2;
        }
        return 15;
    }

    @Override
    public int originalToTransformed(int visualOffset) {
        // Original offsets 0–3 are unchanged, 4–9 gain one and 10–15 gain two, so 15 gives 17.
        // Anything above 15 becomes 17.
        if (visualOffset <= 3){
            return visualOffset;
        }else if (visualOffset <=9 ){
            return visualOffset + 1;
        }else if (visualOffset <=15){
            return visualOffset + 2;
        }
        return 17;
    }
}
