/*
 * Lists three fixed sets of mipmap resource ids, one per image category, for the category
 * fragments to copy into their grids. Each set holds 50 ids numbered 1 to 50. That count matters
 * because each fragment copies its set by index into a new int[50].
 */
package com.melrovo.snappic.data;

import com.melrovo.snappic.R;

/**
 * Interface fields are implicitly public static final, so these arrays are shared constants
 * reached as ImageResources.name. The references cannot be reassigned, but the array elements can
 * still be written, which would change what every later copy sees.
 */
public interface ImageResources {
    /**
     * Order here is grid order: MotivationalFragment copies index i to index i, so the first entry
     * fills the first cell. More than 50 ids would make its copy loop throw
     * ArrayIndexOutOfBoundsException, and fewer would leave zero ids at the end of its copy.
     */
    public final int[] motivationalImages = {R.mipmap.motivational_1,R.mipmap.motivational_2,R.mipmap.motivational_3,R.mipmap.motivational_4,R.mipmap.motivational_5,R.mipmap.motivational_6,R.mipmap.motivational_7,R.mipmap.motivational_8,
            R.mipmap.motivational_9,R.mipmap.motivational_10,R.mipmap.motivational_11,R.mipmap.motivational_12,R.mipmap.motivational_13,R.mipmap.motivational_14,R.mipmap.motivational_15,R.mipmap.motivational_16,R.mipmap.motivational_17,R.mipmap.motivational_18,R.mipmap.motivational_19,
            R.mipmap.motivational_20,R.mipmap.motivational_21,R.mipmap.motivational_22,R.mipmap.motivational_23,R.mipmap.motivational_24,R.mipmap.motivational_25,R.mipmap.motivational_26,R.mipmap.motivational_27,R.mipmap.motivational_28,R.mipmap.motivational_29,
            R.mipmap.motivational_30,R.mipmap.motivational_31,R.mipmap.motivational_32,R.mipmap.motivational_33,R.mipmap.motivational_34,R.mipmap.motivational_35,R.mipmap.motivational_36,R.mipmap.motivational_37,R.mipmap.motivational_38,R.mipmap.motivational_39,
            R.mipmap.motivational_40,R.mipmap.motivational_41,R.mipmap.motivational_42,R.mipmap.motivational_43,R.mipmap.motivational_44,R.mipmap.motivational_45,R.mipmap.motivational_46,R.mipmap.motivational_47,R.mipmap.motivational_48,R.mipmap.motivational_49,
            R.mipmap.motivational_50};
    /**
     * NatureFragment copies this set into its own 50-slot array, so the same 50-entry limit and
     * index order apply.
     */
    public final int[] natureImages = {R.mipmap.nature_1,R.mipmap.nature_2,R.mipmap.nature_3,R.mipmap.nature_4,R.mipmap.nature_5,
            R.mipmap.nature_6,R.mipmap.nature_7,R.mipmap.nature_8,R.mipmap.nature_9,R.mipmap.nature_10,
            R.mipmap.nature_11,R.mipmap.nature_12,R.mipmap.nature_13,R.mipmap.nature_14,R.mipmap.nature_15,
            R.mipmap.nature_16,R.mipmap.nature_17,R.mipmap.nature_18,R.mipmap.nature_19,R.mipmap.nature_20,
            R.mipmap.nature_21,R.mipmap.nature_22,R.mipmap.nature_23,R.mipmap.nature_24,R.mipmap.nature_25,
            R.mipmap.nature_26,R.mipmap.nature_27,R.mipmap.nature_28,R.mipmap.nature_29,R.mipmap.nature_30,
            R.mipmap.nature_31,R.mipmap.nature_32,R.mipmap.nature_33,R.mipmap.nature_34,R.mipmap.nature_35,
            R.mipmap.nature_36,R.mipmap.nature_37,R.mipmap.nature_38,R.mipmap.nature_39,R.mipmap.nature_40,
            R.mipmap.nature_41,R.mipmap.nature_42,R.mipmap.nature_43,R.mipmap.nature_44,R.mipmap.nature_45,
            R.mipmap.nature_46,R.mipmap.nature_47,R.mipmap.nature_48,R.mipmap.nature_49,R.mipmap.nature_50};
    /**
     * FoodFragment copies this set, so the order here decides each image's grid position and the
     * id sent to the preview when it is tapped.
     */
    public final int[] foodImages = {R.mipmap.food_1,R.mipmap.food_2,R.mipmap.food_3,R.mipmap.food_4,
            R.mipmap.food_5,R.mipmap.food_6,R.mipmap.food_7,R.mipmap.food_8,
            R.mipmap.food_9,R.mipmap.food_10,R.mipmap.food_11,R.mipmap.food_12,
            R.mipmap.food_13,R.mipmap.food_14,R.mipmap.food_15,R.mipmap.food_16,
            R.mipmap.food_17,R.mipmap.food_18,R.mipmap.food_19,R.mipmap.food_20,
            R.mipmap.food_21,R.mipmap.food_22,R.mipmap.food_23,R.mipmap.food_24,
            R.mipmap.food_25,R.mipmap.food_26,R.mipmap.food_27,R.mipmap.food_28,
            R.mipmap.food_29,R.mipmap.food_30,R.mipmap.food_31,R.mipmap.food_32,
            R.mipmap.food_33,R.mipmap.food_34,R.mipmap.food_35,R.mipmap.food_36,
            R.mipmap.food_37,R.mipmap.food_38,R.mipmap.food_39,R.mipmap.food_40,
            R.mipmap.food_41,R.mipmap.food_42,R.mipmap.food_43,R.mipmap.food_44,
            R.mipmap.food_45,R.mipmap.food_46,R.mipmap.food_47,R.mipmap.food_48,
            R.mipmap.food_49,R.mipmap.food_50};
}
