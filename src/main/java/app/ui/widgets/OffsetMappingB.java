package app.ui.widgets;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Maps cursor offsets for text shown with two inserted separators, after the fourth and the tenth
 * character.
 */
public final class OffsetMappingB implements OffsetMapping {

    @Override
    public int transformedToOriginal(int rawOffset) {
        // Shown offsets 0–4 are unchanged, 5–11 drop by one and 12–16 drop by two, so 16 gives 14.
        // Anything above 16 becomes 14.
        if(rawOffset <= 4){
            return rawOffset;
        }else if(rawOffset <=11){
            return rawOffset -1;
        }else if(rawOffset <=16){
            return rawOffset-2;
        }
        return 14;
    }

    @Override
    public int originalToTransformed(int visualOffset) {
        // Original offsets 0–3 are unchanged, 4–9 gain one and 10–14 gain two, so 14 gives 16.
        // Anything above 14 becomes 16.
        if (visualOffset <= 3){
            return visualOffset;
        }else if (visualOffset <=9 ){
            return visualOffset + 1;
        }else if (visualOffset <=14){
            return visualOffset + 2;
        }
        return 16;
    }
}
