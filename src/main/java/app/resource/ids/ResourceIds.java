/*
 * Holds two kinds of static data and no methods: int arrays of attribute ids, and int constants
 * that each give one position inside one of those arrays. A constant named IDX_<part>_AT_n has the
 * value n and pairs with the array ATTRS_<part> that has the same middle part, so
 * ATTRS_7F040125_7F040128[IDX_7F040125_7F040128_AT_1] reads 2130968872. Callers read the fields
 * directly. The index values are compile-time constants, so they are copied into calling code when
 * that code is compiled. Reordering, inserting into or shortening an array changes which id every
 * matching constant selects, and callers must be recompiled after an index value changes.
 */
package app.resource.ids;

/**
 * Attribute resource id arrays and the indices of single attributes within them.
 */
public abstract class ResourceIds {

    /**
     * Positions 0 to 8 cover all nine entries of ATTRS_010100D4_7F0404F5. For example, AT_3
     * selects 2130969097, the id that is also the only entry of ATTRS_7F040209. In every IDX
     * constant the value equals the number after AT_, so a name alone tells its position.
     */
    public static final int IDX_010100D4_7F0404F5_AT_0 = 0;
    public static final int IDX_010100D4_7F0404F5_AT_1 = 1;
    public static final int IDX_010100D4_7F0404F5_AT_2 = 2;
    public static final int IDX_010100D4_7F0404F5_AT_3 = 3;
    public static final int IDX_010100D4_7F0404F5_AT_4 = 4;
    public static final int IDX_010100D4_7F0404F5_AT_5 = 5;
    public static final int IDX_010100D4_7F0404F5_AT_6 = 6;
    public static final int IDX_010100D4_7F0404F5_AT_7 = 7;
    public static final int IDX_010100D4_7F0404F5_AT_8 = 8;
    /**
     * These cover all three entries of ATTRS_7F04032D_7F04032F, whose ids 2130969389 to 2130969391
     * are consecutive; AT_2 reads 2130969391.
     */
    public static final int IDX_7F04032D_7F04032F_AT_0 = 0;
    public static final int IDX_7F04032D_7F04032F_AT_1 = 1;
    public static final int IDX_7F04032D_7F04032F_AT_2 = 2;
    /**
     * Positions 0 to 26 cover the 27 entries of ATTRS_7F040041_7F0405C4. The constants are fixed
     * numbers, not lookups. Inserting an id into that array would leave AT_26 past the end and
     * move every later constant onto a different id.
     */
    public static final int IDX_7F040041_7F0405C4_AT_0 = 0;
    public static final int IDX_7F040041_7F0405C4_AT_1 = 1;
    public static final int IDX_7F040041_7F0405C4_AT_2 = 2;
    public static final int IDX_7F040041_7F0405C4_AT_3 = 3;
    public static final int IDX_7F040041_7F0405C4_AT_4 = 4;
    public static final int IDX_7F040041_7F0405C4_AT_5 = 5;
    public static final int IDX_7F040041_7F0405C4_AT_6 = 6;
    public static final int IDX_7F040041_7F0405C4_AT_7 = 7;
    public static final int IDX_7F040041_7F0405C4_AT_8 = 8;
    public static final int IDX_7F040041_7F0405C4_AT_9 = 9;
    public static final int IDX_7F040041_7F0405C4_AT_10 = 10;
    public static final int IDX_7F040041_7F0405C4_AT_11 = 11;
    public static final int IDX_7F040041_7F0405C4_AT_12 = 12;
    public static final int IDX_7F040041_7F0405C4_AT_13 = 13;
    public static final int IDX_7F040041_7F0405C4_AT_14 = 14;
    public static final int IDX_7F040041_7F0405C4_AT_15 = 15;
    public static final int IDX_7F040041_7F0405C4_AT_16 = 16;
    public static final int IDX_7F040041_7F0405C4_AT_17 = 17;
    public static final int IDX_7F040041_7F0405C4_AT_18 = 18;
    public static final int IDX_7F040041_7F0405C4_AT_19 = 19;
    public static final int IDX_7F040041_7F0405C4_AT_20 = 20;
    public static final int IDX_7F040041_7F0405C4_AT_21 = 21;
    public static final int IDX_7F040041_7F0405C4_AT_22 = 22;
    public static final int IDX_7F040041_7F0405C4_AT_23 = 23;
    public static final int IDX_7F040041_7F0405C4_AT_24 = 24;
    public static final int IDX_7F040041_7F0405C4_AT_25 = 25;
    public static final int IDX_7F040041_7F0405C4_AT_26 = 26;
    /**
     * Only positions 0 to 2 of the five-entry ATTRS_01010140_7F0404AE have constants, and AT_0
     * reads 16843072. Positions 3 and 4 hold 2130969766 and 2130969774 and can be reached only by
     * a literal index.
     */
    public static final int IDX_01010140_7F0404AE_AT_0 = 0;
    public static final int IDX_01010140_7F0404AE_AT_1 = 1;
    public static final int IDX_01010140_7F0404AE_AT_2 = 2;
    /**
     * Positions 0 to 21 of ATTRS_0101011F_7F0404B2, which has 24 entries. AT_3 reads 2130968661,
     * the first id above the three low ids at 0 to 2.
     */
    public static final int IDX_0101011F_7F0404B2_AT_0 = 0;
    public static final int IDX_0101011F_7F0404B2_AT_1 = 1;
    public static final int IDX_0101011F_7F0404B2_AT_2 = 2;
    public static final int IDX_0101011F_7F0404B2_AT_3 = 3;
    public static final int IDX_0101011F_7F0404B2_AT_4 = 4;
    public static final int IDX_0101011F_7F0404B2_AT_5 = 5;
    public static final int IDX_0101011F_7F0404B2_AT_6 = 6;
    public static final int IDX_0101011F_7F0404B2_AT_7 = 7;
    public static final int IDX_0101011F_7F0404B2_AT_8 = 8;
    public static final int IDX_0101011F_7F0404B2_AT_9 = 9;
    public static final int IDX_0101011F_7F0404B2_AT_10 = 10;
    public static final int IDX_0101011F_7F0404B2_AT_11 = 11;
    public static final int IDX_0101011F_7F0404B2_AT_12 = 12;
    public static final int IDX_0101011F_7F0404B2_AT_13 = 13;
    public static final int IDX_0101011F_7F0404B2_AT_14 = 14;
    public static final int IDX_0101011F_7F0404B2_AT_15 = 15;
    public static final int IDX_0101011F_7F0404B2_AT_16 = 16;
    public static final int IDX_0101011F_7F0404B2_AT_17 = 17;
    public static final int IDX_0101011F_7F0404B2_AT_18 = 18;
    public static final int IDX_0101011F_7F0404B2_AT_19 = 19;
    public static final int IDX_0101011F_7F0404B2_AT_20 = 20;
    public static final int IDX_0101011F_7F0404B2_AT_21 = 21;
    /**
     * There is no AT_22. That slot holds 2130969774, and AT_23 reads the last entry, 2130969778.
     * Because of the gap, the highest AT number here is not one less than the number of constants
     * in the group.
     */
    public static final int IDX_0101011F_7F0404B2_AT_23 = 23;
    /**
     * Index constants for the 42-entry ATTRS_01010034_7F04056C begin here; AT_0 reads 16842804 and
     * AT_1 reads 16842901.
     */
    public static final int IDX_01010034_7F04056C_AT_0 = 0;
    public static final int IDX_01010034_7F04056C_AT_1 = 1;
    /**
     * There is no AT_2, so position 2, which holds 16842904, has no named index; the run resumes
     * at 3 with 16842923.
     */
    public static final int IDX_01010034_7F04056C_AT_3 = 3;
    public static final int IDX_01010034_7F04056C_AT_4 = 4;
    public static final int IDX_01010034_7F04056C_AT_5 = 5;
    public static final int IDX_01010034_7F04056C_AT_6 = 6;
    public static final int IDX_01010034_7F04056C_AT_7 = 7;
    public static final int IDX_01010034_7F04056C_AT_8 = 8;
    public static final int IDX_01010034_7F04056C_AT_9 = 9;
    public static final int IDX_01010034_7F04056C_AT_10 = 10;
    public static final int IDX_01010034_7F04056C_AT_11 = 11;
    public static final int IDX_01010034_7F04056C_AT_12 = 12;
    public static final int IDX_01010034_7F04056C_AT_13 = 13;
    public static final int IDX_01010034_7F04056C_AT_14 = 14;
    public static final int IDX_01010034_7F04056C_AT_15 = 15;
    public static final int IDX_01010034_7F04056C_AT_16 = 16;
    public static final int IDX_01010034_7F04056C_AT_17 = 17;
    public static final int IDX_01010034_7F04056C_AT_18 = 18;
    public static final int IDX_01010034_7F04056C_AT_19 = 19;
    public static final int IDX_01010034_7F04056C_AT_20 = 20;
    public static final int IDX_01010034_7F04056C_AT_21 = 21;
    public static final int IDX_01010034_7F04056C_AT_22 = 22;
    public static final int IDX_01010034_7F04056C_AT_23 = 23;
    public static final int IDX_01010034_7F04056C_AT_24 = 24;
    public static final int IDX_01010034_7F04056C_AT_25 = 25;
    public static final int IDX_01010034_7F04056C_AT_26 = 26;
    public static final int IDX_01010034_7F04056C_AT_27 = 27;
    public static final int IDX_01010034_7F04056C_AT_28 = 28;
    public static final int IDX_01010034_7F04056C_AT_29 = 29;
    public static final int IDX_01010034_7F04056C_AT_30 = 30;
    public static final int IDX_01010034_7F04056C_AT_31 = 31;
    public static final int IDX_01010034_7F04056C_AT_32 = 32;
    public static final int IDX_01010034_7F04056C_AT_33 = 33;
    public static final int IDX_01010034_7F04056C_AT_34 = 34;
    public static final int IDX_01010034_7F04056C_AT_35 = 35;
    public static final int IDX_01010034_7F04056C_AT_36 = 36;
    public static final int IDX_01010034_7F04056C_AT_37 = 37;
    /**
     * There is no AT_38; position 38 holds 2130969774. AT_39 to AT_41 reach the final three
     * entries, ending with 2130969964 at the last valid position.
     */
    public static final int IDX_01010034_7F04056C_AT_39 = 39;
    public static final int IDX_01010034_7F04056C_AT_40 = 40;
    public static final int IDX_01010034_7F04056C_AT_41 = 41;
    /**
     * Both entries of ATTRS_7F040125_7F040128, 2130968869 at 0 and 2130968872 at 1.
     */
    public static final int IDX_7F040125_7F040128_AT_0 = 0;
    public static final int IDX_7F040125_7F040128_AT_1 = 1;
    /**
     * All three entries of ATTRS_7F040126_7F0404A3. AT_1 reads 2130969471, which is also the sole
     * entry of ATTRS_7F04037F.
     */
    public static final int IDX_7F040126_7F0404A3_AT_0 = 0;
    public static final int IDX_7F040126_7F0404A3_AT_1 = 1;
    public static final int IDX_7F040126_7F0404A3_AT_2 = 2;
    /**
     * Positions 0 to 23 cover all 24 entries of ATTRS_7F040134_7F04059B. AT_4 reads 2130969129 and
     * AT_23 reads 2130970011.
     */
    public static final int IDX_7F040134_7F04059B_AT_0 = 0;
    public static final int IDX_7F040134_7F04059B_AT_1 = 1;
    public static final int IDX_7F040134_7F04059B_AT_2 = 2;
    public static final int IDX_7F040134_7F04059B_AT_3 = 3;
    public static final int IDX_7F040134_7F04059B_AT_4 = 4;
    public static final int IDX_7F040134_7F04059B_AT_5 = 5;
    public static final int IDX_7F040134_7F04059B_AT_6 = 6;
    public static final int IDX_7F040134_7F04059B_AT_7 = 7;
    public static final int IDX_7F040134_7F04059B_AT_8 = 8;
    public static final int IDX_7F040134_7F04059B_AT_9 = 9;
    public static final int IDX_7F040134_7F04059B_AT_10 = 10;
    public static final int IDX_7F040134_7F04059B_AT_11 = 11;
    public static final int IDX_7F040134_7F04059B_AT_12 = 12;
    public static final int IDX_7F040134_7F04059B_AT_13 = 13;
    public static final int IDX_7F040134_7F04059B_AT_14 = 14;
    public static final int IDX_7F040134_7F04059B_AT_15 = 15;
    public static final int IDX_7F040134_7F04059B_AT_16 = 16;
    public static final int IDX_7F040134_7F04059B_AT_17 = 17;
    public static final int IDX_7F040134_7F04059B_AT_18 = 18;
    public static final int IDX_7F040134_7F04059B_AT_19 = 19;
    public static final int IDX_7F040134_7F04059B_AT_20 = 20;
    public static final int IDX_7F040134_7F04059B_AT_21 = 21;
    public static final int IDX_7F040134_7F04059B_AT_22 = 22;
    public static final int IDX_7F040134_7F04059B_AT_23 = 23;
    /**
     * Both entries of ATTRS_7F0402EF_7F0402F0, the consecutive ids 2130969327 and 2130969328.
     */
    public static final int IDX_7F0402EF_7F0402F0_AT_0 = 0;
    public static final int IDX_7F0402EF_7F0402F0_AT_1 = 1;
    /**
     * IDX_7F040076_7F040077_AT_0 and IDX_7F040076_AT_0 are both 0 and both reach 2130968694,
     * because ATTRS_7F040076 holds only the first id of ATTRS_7F040076_7F040077. Using AT_1 on the
     * one-element array throws ArrayIndexOutOfBoundsException.
     */
    public static final int IDX_7F040076_7F040077_AT_0 = 0;
    public static final int IDX_7F040076_7F040077_AT_1 = 1;
    /**
     * The only valid position of ATTRS_7F040076.
     */
    public static final int IDX_7F040076_AT_0 = 0;
    /**
     * All three entries of ATTRS_01010109_7F040280: 16843017, 16843264 and 2130969216.
     */
    public static final int IDX_01010109_7F040280_AT_0 = 0;
    public static final int IDX_01010109_7F040280_AT_1 = 1;
    public static final int IDX_01010109_7F040280_AT_2 = 2;
    /**
     * Positions 0 to 6 match the seven entries of ATTRS_01010220_7F0404C1, from 16843296 to
     * 2130969793.
     */
    public static final int IDX_01010220_7F0404C1_AT_0 = 0;
    public static final int IDX_01010220_7F0404C1_AT_1 = 1;
    public static final int IDX_01010220_7F0404C1_AT_2 = 2;
    public static final int IDX_01010220_7F0404C1_AT_3 = 3;
    public static final int IDX_01010220_7F0404C1_AT_4 = 4;
    public static final int IDX_01010220_7F0404C1_AT_5 = 5;
    public static final int IDX_01010220_7F0404C1_AT_6 = 6;
    /**
     * Index constants for the 22-entry ATTRS_010100D4_7F04059A. Positions 0 to 16 run without
     * gaps; AT_9 reads 2130969097.
     */
    public static final int IDX_010100D4_7F04059A_AT_0 = 0;
    public static final int IDX_010100D4_7F04059A_AT_1 = 1;
    public static final int IDX_010100D4_7F04059A_AT_2 = 2;
    public static final int IDX_010100D4_7F04059A_AT_3 = 3;
    public static final int IDX_010100D4_7F04059A_AT_4 = 4;
    public static final int IDX_010100D4_7F04059A_AT_5 = 5;
    public static final int IDX_010100D4_7F04059A_AT_6 = 6;
    public static final int IDX_010100D4_7F04059A_AT_7 = 7;
    public static final int IDX_010100D4_7F04059A_AT_8 = 8;
    public static final int IDX_010100D4_7F04059A_AT_9 = 9;
    public static final int IDX_010100D4_7F04059A_AT_10 = 10;
    public static final int IDX_010100D4_7F04059A_AT_11 = 11;
    public static final int IDX_010100D4_7F04059A_AT_12 = 12;
    public static final int IDX_010100D4_7F04059A_AT_13 = 13;
    public static final int IDX_010100D4_7F04059A_AT_14 = 14;
    public static final int IDX_010100D4_7F04059A_AT_15 = 15;
    public static final int IDX_010100D4_7F04059A_AT_16 = 16;
    /**
     * Positions 17 and 18 have no constants; they hold 2130969766 and 2130969774. AT_19 selects
     * 2130969847 and AT_21 selects the last entry, 2130970010.
     */
    public static final int IDX_010100D4_7F04059A_AT_19 = 19;
    public static final int IDX_010100D4_7F04059A_AT_20 = 20;
    public static final int IDX_010100D4_7F04059A_AT_21 = 21;
    /**
     * All four entries of ATTRS_0101000E_7F0404C4; AT_0 reads 16842766 and AT_3 reads 2130969796.
     */
    public static final int IDX_0101000E_7F0404C4_AT_0 = 0;
    public static final int IDX_0101000E_7F0404C4_AT_1 = 1;
    public static final int IDX_0101000E_7F0404C4_AT_2 = 2;
    public static final int IDX_0101000E_7F0404C4_AT_3 = 3;
    /**
     * The ATTRS_0101020D_7F0405E0 constants start at AT_1, so position 0, holding 16843277, has
     * none; AT_1 reads 2130968661.
     */
    public static final int IDX_0101020D_7F0405E0_AT_1 = 1;
    public static final int IDX_0101020D_7F0405E0_AT_2 = 2;
    public static final int IDX_0101020D_7F0405E0_AT_3 = 3;
    public static final int IDX_0101020D_7F0405E0_AT_4 = 4;
    public static final int IDX_0101020D_7F0405E0_AT_5 = 5;
    /**
     * Position 6 (2130969575) has no constant. AT_7 to AT_10 reach the last four of the eleven
     * entries, ending with 2130970080.
     */
    public static final int IDX_0101020D_7F0405E0_AT_7 = 7;
    public static final int IDX_0101020D_7F0405E0_AT_8 = 8;
    public static final int IDX_0101020D_7F0405E0_AT_9 = 9;
    public static final int IDX_0101020D_7F0405E0_AT_10 = 10;
    /**
     * Positions 0 to 9 cover the ten entries of ATTRS_010101B7_7F0402DB. AT_0 to AT_3 read the
     * consecutive ids 16843191 to 16843194, and AT_9 reads 2130969307.
     */
    public static final int IDX_010101B7_7F0402DB_AT_0 = 0;
    public static final int IDX_010101B7_7F0402DB_AT_1 = 1;
    public static final int IDX_010101B7_7F0402DB_AT_2 = 2;
    public static final int IDX_010101B7_7F0402DB_AT_3 = 3;
    public static final int IDX_010101B7_7F0402DB_AT_4 = 4;
    public static final int IDX_010101B7_7F0402DB_AT_5 = 5;
    public static final int IDX_010101B7_7F0402DB_AT_6 = 6;
    public static final int IDX_010101B7_7F0402DB_AT_7 = 7;
    public static final int IDX_010101B7_7F0402DB_AT_8 = 8;
    public static final int IDX_010101B7_7F0402DB_AT_9 = 9;
    /**
     * Constants for the eleven-entry ATTRS_01010107_7F0405C1; AT_0 reads 16843015 and AT_4 reads
     * 2130968740.
     */
    public static final int IDX_01010107_7F0405C1_AT_0 = 0;
    public static final int IDX_01010107_7F0405C1_AT_1 = 1;
    public static final int IDX_01010107_7F0405C1_AT_2 = 2;
    public static final int IDX_01010107_7F0405C1_AT_3 = 3;
    public static final int IDX_01010107_7F0405C1_AT_4 = 4;
    /**
     * Position 5, holding 2130968745, has no constant. AT_10 reads 2130970049, which is also the
     * sole entry of ATTRS_7F0405C1 and the last entry of ATTRS_7F0400A9_7F0405C1.
     */
    public static final int IDX_01010107_7F0405C1_AT_6 = 6;
    public static final int IDX_01010107_7F0405C1_AT_7 = 7;
    public static final int IDX_01010107_7F0405C1_AT_8 = 8;
    public static final int IDX_01010107_7F0405C1_AT_9 = 9;
    public static final int IDX_01010107_7F0405C1_AT_10 = 10;
    /**
     * Both entries of ATTRS_7F0400A9_7F0405C1. AT_0 reads 2130968745, the same id that sits
     * unnamed at position 5 of ATTRS_01010107_7F0405C1.
     */
    public static final int IDX_7F0400A9_7F0405C1_AT_0 = 0;
    public static final int IDX_7F0400A9_7F0405C1_AT_1 = 1;
    /**
     * Both entries of ATTRS_7F0404A6_7F0404AE, 2130969766 then 2130969774. This pair recurs inside
     * several longer arrays at different positions, so these two constants apply only to the
     * two-element array.
     */
    public static final int IDX_7F0404A6_7F0404AE_AT_0 = 0;
    public static final int IDX_7F0404A6_7F0404AE_AT_1 = 1;
    /**
     * ATTRS_010104B6_7F040335 and ATTRS_01010034_7F040335 differ only at position 0. So AT_1 and
     * AT_2 of either group read the same ids, 16844159 and 2130969397, while AT_0 reads 16843958
     * here.
     */
    public static final int IDX_010104B6_7F040335_AT_0 = 0;
    public static final int IDX_010104B6_7F040335_AT_1 = 1;
    public static final int IDX_010104B6_7F040335_AT_2 = 2;
    /**
     * The same three positions, applied to ATTRS_01010034_7F040335, whose position 0 holds
     * 16842804.
     */
    public static final int IDX_01010034_7F040335_AT_0 = 0;
    public static final int IDX_01010034_7F040335_AT_1 = 1;
    public static final int IDX_01010034_7F040335_AT_2 = 2;
    /**
     * All five entries of ATTRS_7F040348_7F04058C; AT_2 reads 2130969569 and AT_4 reads
     * 2130969996.
     */
    public static final int IDX_7F040348_7F04058C_AT_0 = 0;
    public static final int IDX_7F040348_7F04058C_AT_1 = 1;
    public static final int IDX_7F040348_7F04058C_AT_2 = 2;
    public static final int IDX_7F040348_7F04058C_AT_3 = 3;
    public static final int IDX_7F040348_7F04058C_AT_4 = 4;
    /**
     * All five entries of ATTRS_01010155_7F0404A6. AT_2 reads 16843173, which also opens
     * ATTRS_010101A5_7F0402E0 and ATTRS_010101A5_01010514.
     */
    public static final int IDX_01010155_7F0404A6_AT_0 = 0;
    public static final int IDX_01010155_7F0404A6_AT_1 = 1;
    public static final int IDX_01010155_7F0404A6_AT_2 = 2;
    public static final int IDX_01010155_7F0404A6_AT_3 = 3;
    public static final int IDX_01010155_7F0404A6_AT_4 = 4;
    /**
     * Positions 0 to 15 cover the sixteen entries of ATTRS_7F040027_7F04039D, from 2130968615 at
     * AT_0 to 2130969501 at AT_15.
     */
    public static final int IDX_7F040027_7F04039D_AT_0 = 0;
    public static final int IDX_7F040027_7F04039D_AT_1 = 1;
    public static final int IDX_7F040027_7F04039D_AT_2 = 2;
    public static final int IDX_7F040027_7F04039D_AT_3 = 3;
    public static final int IDX_7F040027_7F04039D_AT_4 = 4;
    public static final int IDX_7F040027_7F04039D_AT_5 = 5;
    public static final int IDX_7F040027_7F04039D_AT_6 = 6;
    public static final int IDX_7F040027_7F04039D_AT_7 = 7;
    public static final int IDX_7F040027_7F04039D_AT_8 = 8;
    public static final int IDX_7F040027_7F04039D_AT_9 = 9;
    public static final int IDX_7F040027_7F04039D_AT_10 = 10;
    public static final int IDX_7F040027_7F04039D_AT_11 = 11;
    public static final int IDX_7F040027_7F04039D_AT_12 = 12;
    public static final int IDX_7F040027_7F04039D_AT_13 = 13;
    public static final int IDX_7F040027_7F04039D_AT_14 = 14;
    public static final int IDX_7F040027_7F04039D_AT_15 = 15;
    /**
     * These are single-position constants for the one-element ATTRS_7F04037F and ATTRS_7F04007D; 0
     * is the only index into either that does not throw.
     */
    public static final int IDX_7F04037F_AT_0 = 0;
    public static final int IDX_7F04007D_AT_0 = 0;
    /**
     * Ten constants cover the ten entries of ATTRS_7F0401B0_7F0401BA. The ids there skip
     * 2130969013, so AT_5 reads 2130969014, not the first id plus 5.
     */
    public static final int IDX_7F0401B0_7F0401BA_AT_0 = 0;
    public static final int IDX_7F0401B0_7F0401BA_AT_1 = 1;
    public static final int IDX_7F0401B0_7F0401BA_AT_2 = 2;
    public static final int IDX_7F0401B0_7F0401BA_AT_3 = 3;
    public static final int IDX_7F0401B0_7F0401BA_AT_4 = 4;
    public static final int IDX_7F0401B0_7F0401BA_AT_5 = 5;
    public static final int IDX_7F0401B0_7F0401BA_AT_6 = 6;
    public static final int IDX_7F0401B0_7F0401BA_AT_7 = 7;
    public static final int IDX_7F0401B0_7F0401BA_AT_8 = 8;
    public static final int IDX_7F0401B0_7F0401BA_AT_9 = 9;
    /**
     * The OF_8 part ties these constants to ATTRS_0101011F_7F0404AE_OF_8 and not to the ten-entry
     * array with the same first and last ids. Only positions 2 to 6 are named: AT_2 reads 16843840
     * and AT_6 reads 2130969766. Positions 0, 1 and 7 have no constants.
     */
    public static final int IDX_0101011F_7F0404AE_OF_8_AT_2 = 2;
    public static final int IDX_0101011F_7F0404AE_OF_8_AT_3 = 3;
    public static final int IDX_0101011F_7F0404AE_OF_8_AT_4 = 4;
    public static final int IDX_0101011F_7F0404AE_OF_8_AT_5 = 5;
    public static final int IDX_0101011F_7F0404AE_OF_8_AT_6 = 6;
    /**
     * Positions 0 to 9 of ATTRS_0101011F_7F0404AE_OF_10. Its entries differ from those of the OF_8
     * array from position 1 on, so an OF_8 index used here reads another id. For example, position
     * 4 gives 2130968661 here but 2130968696 there.
     */
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_0 = 0;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_1 = 1;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_2 = 2;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_3 = 3;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_4 = 4;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_5 = 5;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_6 = 6;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_7 = 7;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_8 = 8;
    public static final int IDX_0101011F_7F0404AE_OF_10_AT_9 = 9;
    /**
     * Positions 0 to 26 of ATTRS_7F04050E_7F04052A. Its first 22 ids run from 2130969870 to
     * 2130969891 without gaps, so AT_n reads 2130969870 plus n only up to AT_21.
     */
    public static final int IDX_7F04050E_7F04052A_AT_0 = 0;
    public static final int IDX_7F04050E_7F04052A_AT_1 = 1;
    public static final int IDX_7F04050E_7F04052A_AT_2 = 2;
    public static final int IDX_7F04050E_7F04052A_AT_3 = 3;
    public static final int IDX_7F04050E_7F04052A_AT_4 = 4;
    public static final int IDX_7F04050E_7F04052A_AT_5 = 5;
    public static final int IDX_7F04050E_7F04052A_AT_6 = 6;
    public static final int IDX_7F04050E_7F04052A_AT_7 = 7;
    public static final int IDX_7F04050E_7F04052A_AT_8 = 8;
    public static final int IDX_7F04050E_7F04052A_AT_9 = 9;
    public static final int IDX_7F04050E_7F04052A_AT_10 = 10;
    public static final int IDX_7F04050E_7F04052A_AT_11 = 11;
    public static final int IDX_7F04050E_7F04052A_AT_12 = 12;
    public static final int IDX_7F04050E_7F04052A_AT_13 = 13;
    public static final int IDX_7F04050E_7F04052A_AT_14 = 14;
    public static final int IDX_7F04050E_7F04052A_AT_15 = 15;
    public static final int IDX_7F04050E_7F04052A_AT_16 = 16;
    public static final int IDX_7F04050E_7F04052A_AT_17 = 17;
    public static final int IDX_7F04050E_7F04052A_AT_18 = 18;
    public static final int IDX_7F04050E_7F04052A_AT_19 = 19;
    public static final int IDX_7F04050E_7F04052A_AT_20 = 20;
    public static final int IDX_7F04050E_7F04052A_AT_21 = 21;
    public static final int IDX_7F04050E_7F04052A_AT_22 = 22;
    /**
     * From this position on, that array skips ids: AT_22 reads 2130969893, AT_24 reads 2130969896
     * and AT_26 reads 2130969898.
     */
    public static final int IDX_7F04050E_7F04052A_AT_23 = 23;
    public static final int IDX_7F04050E_7F04052A_AT_24 = 24;
    public static final int IDX_7F04050E_7F04052A_AT_25 = 25;
    public static final int IDX_7F04050E_7F04052A_AT_26 = 26;
    /**
     * Constants for the sixteen-entry ATTRS_01010095_7F040567; positions 0 to 10 run without gaps,
     * and AT_0 reads 16842901.
     */
    public static final int IDX_01010095_7F040567_AT_0 = 0;
    public static final int IDX_01010095_7F040567_AT_1 = 1;
    public static final int IDX_01010095_7F040567_AT_2 = 2;
    public static final int IDX_01010095_7F040567_AT_3 = 3;
    public static final int IDX_01010095_7F040567_AT_4 = 4;
    public static final int IDX_01010095_7F040567_AT_5 = 5;
    public static final int IDX_01010095_7F040567_AT_6 = 6;
    public static final int IDX_01010095_7F040567_AT_7 = 7;
    public static final int IDX_01010095_7F040567_AT_8 = 8;
    public static final int IDX_01010095_7F040567_AT_9 = 9;
    public static final int IDX_01010095_7F040567_AT_10 = 10;
    /**
     * Positions 11, 13 and 15 have no constants. AT_12 reads 2130969203 and AT_14 reads
     * 2130969904; the skipped slots hold 16844165, 2130969212 and 2130969959.
     */
    public static final int IDX_01010095_7F040567_AT_12 = 12;
    public static final int IDX_01010095_7F040567_AT_14 = 14;
    /**
     * The only valid position of the one-element ATTRS_7F040562.
     */
    public static final int IDX_7F040562_AT_0 = 0;
    /**
     * Index constants for ATTRS_0101000E_7F040506, which has 74 entries. Positions 0 to 61 are
     * named in order; AT_7 reads 2130968718, the first id after the seven low ones.
     */
    public static final int IDX_0101000E_7F040506_AT_0 = 0;
    public static final int IDX_0101000E_7F040506_AT_1 = 1;
    public static final int IDX_0101000E_7F040506_AT_2 = 2;
    public static final int IDX_0101000E_7F040506_AT_3 = 3;
    public static final int IDX_0101000E_7F040506_AT_4 = 4;
    public static final int IDX_0101000E_7F040506_AT_5 = 5;
    public static final int IDX_0101000E_7F040506_AT_6 = 6;
    public static final int IDX_0101000E_7F040506_AT_7 = 7;
    public static final int IDX_0101000E_7F040506_AT_8 = 8;
    public static final int IDX_0101000E_7F040506_AT_9 = 9;
    public static final int IDX_0101000E_7F040506_AT_10 = 10;
    public static final int IDX_0101000E_7F040506_AT_11 = 11;
    public static final int IDX_0101000E_7F040506_AT_12 = 12;
    public static final int IDX_0101000E_7F040506_AT_13 = 13;
    public static final int IDX_0101000E_7F040506_AT_14 = 14;
    public static final int IDX_0101000E_7F040506_AT_15 = 15;
    public static final int IDX_0101000E_7F040506_AT_16 = 16;
    public static final int IDX_0101000E_7F040506_AT_17 = 17;
    public static final int IDX_0101000E_7F040506_AT_18 = 18;
    public static final int IDX_0101000E_7F040506_AT_19 = 19;
    public static final int IDX_0101000E_7F040506_AT_20 = 20;
    public static final int IDX_0101000E_7F040506_AT_21 = 21;
    public static final int IDX_0101000E_7F040506_AT_22 = 22;
    public static final int IDX_0101000E_7F040506_AT_23 = 23;
    public static final int IDX_0101000E_7F040506_AT_24 = 24;
    public static final int IDX_0101000E_7F040506_AT_25 = 25;
    public static final int IDX_0101000E_7F040506_AT_26 = 26;
    public static final int IDX_0101000E_7F040506_AT_27 = 27;
    public static final int IDX_0101000E_7F040506_AT_28 = 28;
    public static final int IDX_0101000E_7F040506_AT_29 = 29;
    public static final int IDX_0101000E_7F040506_AT_30 = 30;
    public static final int IDX_0101000E_7F040506_AT_31 = 31;
    public static final int IDX_0101000E_7F040506_AT_32 = 32;
    public static final int IDX_0101000E_7F040506_AT_33 = 33;
    public static final int IDX_0101000E_7F040506_AT_34 = 34;
    public static final int IDX_0101000E_7F040506_AT_35 = 35;
    public static final int IDX_0101000E_7F040506_AT_36 = 36;
    public static final int IDX_0101000E_7F040506_AT_37 = 37;
    public static final int IDX_0101000E_7F040506_AT_38 = 38;
    public static final int IDX_0101000E_7F040506_AT_39 = 39;
    public static final int IDX_0101000E_7F040506_AT_40 = 40;
    public static final int IDX_0101000E_7F040506_AT_41 = 41;
    public static final int IDX_0101000E_7F040506_AT_42 = 42;
    public static final int IDX_0101000E_7F040506_AT_43 = 43;
    public static final int IDX_0101000E_7F040506_AT_44 = 44;
    public static final int IDX_0101000E_7F040506_AT_45 = 45;
    public static final int IDX_0101000E_7F040506_AT_46 = 46;
    public static final int IDX_0101000E_7F040506_AT_47 = 47;
    public static final int IDX_0101000E_7F040506_AT_48 = 48;
    public static final int IDX_0101000E_7F040506_AT_49 = 49;
    public static final int IDX_0101000E_7F040506_AT_50 = 50;
    public static final int IDX_0101000E_7F040506_AT_51 = 51;
    public static final int IDX_0101000E_7F040506_AT_52 = 52;
    public static final int IDX_0101000E_7F040506_AT_53 = 53;
    public static final int IDX_0101000E_7F040506_AT_54 = 54;
    public static final int IDX_0101000E_7F040506_AT_55 = 55;
    public static final int IDX_0101000E_7F040506_AT_56 = 56;
    public static final int IDX_0101000E_7F040506_AT_57 = 57;
    public static final int IDX_0101000E_7F040506_AT_58 = 58;
    public static final int IDX_0101000E_7F040506_AT_59 = 59;
    public static final int IDX_0101000E_7F040506_AT_60 = 60;
    public static final int IDX_0101000E_7F040506_AT_61 = 61;
    /**
     * AT_62 and AT_63 are absent. Those slots hold 2130969766 and 2130969774, the pair that also
     * forms ATTRS_7F0404A6_7F0404AE. AT_64 therefore reads 2130969827, and AT_73 reads the last
     * entry, 2130969862.
     */
    public static final int IDX_0101000E_7F040506_AT_64 = 64;
    public static final int IDX_0101000E_7F040506_AT_65 = 65;
    public static final int IDX_0101000E_7F040506_AT_66 = 66;
    public static final int IDX_0101000E_7F040506_AT_67 = 67;
    public static final int IDX_0101000E_7F040506_AT_68 = 68;
    public static final int IDX_0101000E_7F040506_AT_69 = 69;
    public static final int IDX_0101000E_7F040506_AT_70 = 70;
    public static final int IDX_0101000E_7F040506_AT_71 = 71;
    public static final int IDX_0101000E_7F040506_AT_72 = 72;
    public static final int IDX_0101000E_7F040506_AT_73 = 73;
    /**
     * All three entries of ATTRS_01010034_7F040218: 16842804, 2130969111 and 2130969112.
     */
    public static final int IDX_01010034_7F040218_AT_0 = 0;
    public static final int IDX_01010034_7F040218_AT_1 = 1;
    public static final int IDX_01010034_7F040218_AT_2 = 2;

    /**
     * Twenty-nine ids in rising order. The name parts are the first and last entries in
     * hexadecimal: 2130968652 is 0x7F04004C and 2130970009 is 0x7F040599. The OF_29 suffix gives
     * the length and keeps this array apart from the six-entry array with the same ends. No IDX
     * constant carries this name, so readers supply literal positions 0 to 28.
     */
    public static final int[] ATTRS_7F04004C_7F040599_OF_29 = {
            2130968652,
            2130968659,
            2130968660,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130969036,
            2130969059,
            2130969060,
            2130969097,
            2130969227,
            2130969235,
            2130969241,
            2130969242,
            2130969246,
            2130969265,
            2130969289,
            2130969415,
            2130969570,
            2130969698,
            2130969709,
            2130969710,
            2130969855,
            2130969859,
            2130969995,
            2130970009,
    };

    /**
     * A one-element array holding 16842931, the id that also opens ATTRS_010100B3_7F04032A,
     * ATTRS_010100B3_01010181 and ATTRS_010100B3_7F0405A3. Only index 0 is valid.
     */
    public static final int[] ATTRS_010100B3 = {
            16842931,
    };

    /**
     * A one-element array holding 16843071, the first entry of ATTRS_0101013F_7F0401AA.
     */
    public static final int[] ATTRS_0101013F = {
            16843071,
    };

    /**
     * A zero-length array: any index throws ArrayIndexOutOfBoundsException and a loop over it runs
     * zero times. It is a separate object from NO_ATTRS, so the two compare unequal with == even
     * though both are empty.
     */
    public static final int[] EMPTY_ATTRS = {
    };

    /**
     * Five of its six ids also appear in the OF_29 array. The exception is 2130968880 at position
     * 2, so a position valid in one of these two arrays does not select the same id in the other.
     */
    public static final int[] ATTRS_7F04004C_7F040599_OF_6 = {
            2130968652,
            2130968659,
            2130968880,
            2130969227,
            2130969859,
            2130970009,
    };

    /**
     * Two ids, 2130969126 and 2130969271; no IDX constant carries this name.
     */
    public static final int[] ATTRS_7F040226_7F0402B7 = {
            2130969126,
            2130969271,
    };

    /**
     * Eight ids: 16842994 first, then seven from 2130968738 up to 2130969794, which also close
     * ATTRS_7F0404C2-ended neighbours only by name and not by content.
     */
    public static final int[] ATTRS_010100F2_7F0404C2 = {
            16842994,
            2130968738,
            2130968741,
            2130969404,
            2130969405,
            2130969565,
            2130969786,
            2130969794,
    };

    /**
     * Six ids between 16843036 and 16843533. ATTRS_0101011C_0101030D_COPY holds the same six
     * values in the same order as a distinct array, so a write into one leaves the other
     * unchanged.
     */
    public static final int[] ATTRS_0101011C_0101030D = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };

    /**
     * Two ids. Its last id, 16843161, is the sole entry of ATTRS_01010199 and the first entry of
     * ATTRS_01010199_0101044B.
     */
    public static final int[] ATTRS_010100D0_01010199 = {
            16842960,
            16843161,
    };

    /**
     * Four ids starting with 16843161; the three after it, 16843849 to 16843851, are consecutive.
     */
    public static final int[] ATTRS_01010199_0101044B = {
            16843161,
            16843849,
            16843850,
            16843851,
    };

    /**
     * Nine ids, read through IDX_010100D4_7F0404F5_AT_0 to AT_8. Because those constants are fixed
     * numbers, this array must keep its length and order for them to select the same entries.
     */
    public static final int[] ATTRS_010100D4_7F0404F5 = {
            16842964,
            16843919,
            16844096,
            2130969097,
            2130969127,
            2130969393,
            2130969394,
            2130969395,
            2130969845,
    };

    /**
     * Four ids in two consecutive pairs: 2130969835 and 2130969836, then 2130969841 and
     * 2130969842.
     */
    public static final int[] ATTRS_7F0404EB_7F0404F2 = {
            2130969835,
            2130969836,
            2130969841,
            2130969842,
    };

    /**
     * Three consecutive ids, each reached through an IDX_7F04032D_7F04032F constant.
     */
    public static final int[] ATTRS_7F04032D_7F04032F = {
            2130969389,
            2130969390,
            2130969391,
    };

    /**
     * A second zero-length array, a different object from EMPTY_ATTRS; the same empty-array
     * behaviour applies.
     */
    public static final int[] NO_ATTRS = {
    };

    /**
     * Four ids. The first name part matches the first entry in hexadecimal, 16843033 being
     * 0x01010119, and the second matches the last, 2130969993.
     */
    public static final int[] ATTRS_01010119_7F040589 = {
            16843033,
            2130969822,
            2130969992,
            2130969993,
    };

    /**
     * Four ids; the last three, 2130969986 to 2130969988, are consecutive. Its first id, 16843074,
     * also sits at position 2 of ATTRS_01010124_7F0405B2.
     */
    public static final int[] ATTRS_01010142_7F040584 = {
            16843074,
            2130969986,
            2130969987,
            2130969988,
    };

    /**
     * Seven ids between 16842804 and 16843667, with 16843117 to 16843120 consecutive at positions
     * 1 to 4.
     */
    public static final int[] ATTRS_01010034_01010393 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
    };

    /**
     * Twenty-two ids starting with 16842804; no IDX constant carries this name. The four higher
     * ids that end ATTRS_01010095_7F040567 (2130969203, 2130969212, 2130969904, 2130969959) also
     * appear here, with other ids between them, so positions do not carry over between the two
     * arrays.
     */
    public static final int[] ATTRS_01010034_7F040567 = {
            16842804,
            2130968645,
            2130968646,
            2130968647,
            2130968648,
            2130968649,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969101,
            2130969166,
            2130969203,
            2130969212,
            2130969317,
            2130969397,
            2130969904,
            2130969959,
    };

    /**
     * The longest array here, with 127 ids and no IDX constants, so any single-entry read uses a
     * literal position. Two low ids, 16842839 and 16842926, come first and are followed by a long
     * run beginning at 2130968579.
     */
    public static final int[] ATTRS_01010057_7F0405DD = {
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968617,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968643,
            2130968711,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968743,
            2130968744,
            2130968817,
            2130968828,
            2130968893,
            2130968894,
            2130968895,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968925,
            2130968927,
            2130968949,
            2130969005,
            2130969056,
            2130969057,
            2130969058,
            2130969062,
            2130969067,
            2130969090,
            2130969091,
            2130969094,
            2130969095,
            2130969096,
            2130969241,
            2130969259,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969637,
            2130969638,
            2130969639,
            2130969697,
            2130969699,
            2130969717,
            2130969719,
            2130969720,
            2130969721,
            2130969754,
            2130969757,
            2130969758,
            2130969759,
            2130969810,
            2130969811,
            2130969868,
            2130969927,
            2130969929,
            2130969930,
            2130969931,
            2130969933,
            2130969934,
            2130969935,
            2130969936,
            2130969947,
            2130969948,
            2130970012,
            2130970013,
            2130970015,
            2130970016,
            2130970054,
            2130970068,
            2130970069,
            2130970070,
            2130970071,
            2130970072,
            2130970073,
            2130970074,
            2130970075,
            2130970076,
            2130970077,
    };

    /**
     * Twenty-seven ids, read through IDX_7F040041_7F0405C4_AT_0 to AT_26. Positions 2 to 17 hold
     * 2130968663 to 2130968679 except 2130968668. Because of that gap, AT_7 reads 2130968669
     * rather than 2130968668.
     */
    public static final int[] ATTRS_7F040041_7F0405C4 = {
            2130968641,
            2130968653,
            2130968663,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130969243,
            2130969244,
            2130969316,
            2130969493,
            2130969497,
            2130969613,
            2130969618,
            2130970051,
            2130970052,
    };

    /**
     * Nine ids starting with 16843065 and ending with 2130970032; no IDX constants carry this
     * name.
     */
    public static final int[] ATTRS_01010139_7F0405B0 = {
            16843065,
            2130969232,
            2130969266,
            2130969508,
            2130969779,
            2130969781,
            2130970024,
            2130970027,
            2130970032,
    };

    /**
     * Seventeen ids. Positions 3 to 9 hold seven consecutive ids, 2130969145 to 2130969151, and
     * position 2 holds 2130969097.
     */
    public static final int[] ATTRS_7F04002B_7F040485 = {
            2130968619,
            2130968661,
            2130969097,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969236,
            2130969502,
            2130969569,
            2130969629,
            2130969631,
            2130969632,
            2130969733,
    };

    /**
     * Five ids. IDX_01010140_7F0404AE names positions 0 to 2, and the final two entries are the
     * pair 2130969766 and 2130969774.
     */
    public static final int[] ATTRS_01010140_7F0404AE = {
            16843072,
            2130968969,
            2130969283,
            2130969766,
            2130969774,
    };

    /**
     * Twenty-four ids, read through the IDX_0101011F_7F0404B2 constants. Positions 14 to 20 hold
     * seven of the eight ids of ATTRS_7F040360_7F040424 but lack 2130969634, so offsets in one
     * array do not map onto the other.
     */
    public static final int[] ATTRS_0101011F_7F0404B2 = {
            16843039,
            16843040,
            16843840,
            2130968661,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130969219,
            2130969440,
            2130969441,
            2130969442,
            2130969629,
            2130969631,
            2130969632,
            2130969636,
            2130969766,
            2130969774,
            2130969778,
    };

    /**
     * One id, 2130968624; index 0 is the only valid position.
     */
    public static final int[] ATTRS_7F040030 = {
            2130968624,
    };

    /**
     * Two ids, 2130969716 and 2130969777.
     */
    public static final int[] ATTRS_7F040474_7F0404B1 = {
            2130969716,
            2130969777,
    };

    /**
     * Thirteen ids beginning with 16843071 and 16843072. From the run 2130968996 to 2130969002 it
     * keeps only 2130968996, 2130968997, 2130968999, 2130969000 and 2130969002.
     * ATTRS_7F0401A4_7F0404F8 holds all seven of those ids.
     */
    public static final int[] ATTRS_0101013F_7F0401AA = {
            16843071,
            16843072,
            2130968747,
            2130968748,
            2130968749,
            2130968751,
            2130968752,
            2130968753,
            2130968996,
            2130968997,
            2130968999,
            2130969000,
            2130969002,
    };

    /**
     * Four ids; the last three, 2130968814 to 2130968816, are consecutive.
     */
    public static final int[] ATTRS_01010108_7F0400F0 = {
            16843016,
            2130968814,
            2130968815,
            2130968816,
    };

    /**
     * Forty-two ids, read through IDX_01010034_7F04056C at every position except 2 and 38. The
     * first seven ids run from 16842804 to 16843237 and the rest from 2130968820 to 2130969964;
     * both groups are in rising order.
     */
    public static final int[] ATTRS_01010034_7F04056C = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968820,
            2130968821,
            2130968825,
            2130968826,
            2130968829,
            2130968830,
            2130968831,
            2130968833,
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130968838,
            2130968839,
            2130968844,
            2130968845,
            2130968846,
            2130968848,
            2130968873,
            2130968874,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130969113,
            2130969233,
            2130969247,
            2130969251,
            2130969736,
            2130969766,
            2130969774,
            2130969783,
            2130969949,
            2130969964,
    };

    /**
     * Seven ids; positions 1 to 3 hold 2130968840 to 2130968842. It shares 2130969762 and
     * 2130969796 with ATTRS_0101000E_7F0404C4, whose name ends with the same part.
     */
    public static final int[] ATTRS_7F0400F3_7F0404C4 = {
            2130968819,
            2130968840,
            2130968841,
            2130968842,
            2130969762,
            2130969795,
            2130969796,
    };

    /**
     * Three ids, 2130969267, 2130969269 and 2130969270.
     */
    public static final int[] ATTRS_7F0402B3_7F0402B6 = {
            2130969267,
            2130969269,
            2130969270,
    };

    /**
     * Two ids, read through IDX_7F040125_7F040128_AT_0 and AT_1.
     */
    public static final int[] ATTRS_7F040125_7F040128 = {
            2130968869,
            2130968872,
    };

    /**
     * Three ids, read through the IDX_7F040126_7F0404A3 constants.
     */
    public static final int[] ATTRS_7F040126_7F0404A3 = {
            2130968870,
            2130969471,
            2130969763,
    };

    /**
     * Twenty-four ids, one for each IDX_7F040134_7F04059B constant. Positions 4 to 11 hold eight
     * consecutive ids, 2130969129 to 2130969136.
     */
    public static final int[] ATTRS_7F040134_7F04059B = {
            2130968884,
            2130968885,
            2130968886,
            2130969003,
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969135,
            2130969136,
            2130969144,
            2130969214,
            2130969496,
            2130969748,
            2130969750,
            2130969846,
            2130969995,
            2130969997,
            2130969998,
            2130970005,
            2130970008,
            2130970011,
    };

    /**
     * Two consecutive ids, read through IDX_7F0402EF_7F0402F0_AT_0 and AT_1.
     */
    public static final int[] ATTRS_7F0402EF_7F0402F0 = {
            2130969327,
            2130969328,
    };

    /**
     * Five ids: three low ones from 16843173 to 16844359, then 2130968625 and 2130969312.
     */
    public static final int[] ATTRS_010101A5_7F0402E0 = {
            16843173,
            16843551,
            16844359,
            2130968625,
            2130969312,
    };

    /**
     * Four ids. Its first two and 2130968745 also appear in ATTRS_01010107_7F0405C1, at positions
     * 0, 1 and 5, so the same id sits at position 2 here but at position 5 there.
     */
    public static final int[] ATTRS_01010107_7F0400AA = {
            16843015,
            2130968735,
            2130968745,
            2130968746,
    };

    /**
     * 124 ids with no IDX constants. This array and the 010100C4 arrays ending in 7F040330,
     * 7F0405B7 and 7F0403A7 all contain much of the run 2130969329 to 2130969374. Here the run is
     * complete, and 2130969375 is not in it.
     */
    public static final int[] ATTRS_010100C4_7F0405CB = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968629,
            2130968632,
            2130968691,
            2130968692,
            2130968693,
            2130968813,
            2130968985,
            2130968986,
            2130969076,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969222,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969387,
            2130969392,
            2130969559,
            2130969560,
            2130969645,
            2130969684,
            2130969690,
            2130969711,
            2130969712,
            2130969713,
            2130970035,
            2130970037,
            2130970039,
            2130970059,
    };

    /**
     * 115 ids. Like ATTRS_010100C4_7F0405CB, it holds every id from 2130969329 to 2130969374, but
     * it adds ids such as 2130969321 and 2130969388 and differs from position 1 on. Positions
     * therefore cannot be shared between the two arrays.
     */
    public static final int[] ATTRS_010100C4_7F040330 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968691,
            2130968692,
            2130968693,
            2130968813,
            2130968861,
            2130968862,
            2130968863,
            2130968864,
            2130968865,
            2130968982,
            2130968985,
            2130968986,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969222,
            2130969321,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969387,
            2130969388,
            2130969392,
    };

    /**
     * Two ids, 2130968988 and 2130969689.
     */
    public static final int[] ATTRS_7F04019C_7F040459 = {
            2130968988,
            2130969689,
    };

    /**
     * 122 ids. Within the 2130969329 to 2130969374 run shared with the other 010100C4 arrays, it
     * leaves out 2130969347 and 2130969370, and it has 16843189 and 16843190 near the start.
     */
    public static final int[] ATTRS_010100C4_7F0405B7 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968629,
            2130968632,
            2130968691,
            2130968692,
            2130968693,
            2130968813,
            2130968981,
            2130968985,
            2130968986,
            2130969054,
            2130969076,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969222,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969387,
            2130969392,
            2130969559,
            2130969560,
            2130969645,
            2130969684,
            2130969690,
            2130969713,
            2130970037,
            2130970039,
    };

    /**
     * Two ids, 2130969311 and 2130969844.
     */
    public static final int[] ATTRS_7F0402DF_7F0404F4 = {
            2130969311,
            2130969844,
    };

    /**
     * Seven ids after 16842931. It holds 2130969375, which none of the four large 010100C4 arrays
     * contains.
     */
    public static final int[] ATTRS_010100B3_7F04032A = {
            16842931,
            2130969324,
            2130969325,
            2130969326,
            2130969375,
            2130969385,
            2130969386,
    };

    /**
     * Eleven ids; positions 1 to 9 run from 2130969030 to 2130969039 without 2130969036.
     */
    public static final int[] ATTRS_7F040040_7F0403A0 = {
            2130968640,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969037,
            2130969038,
            2130969039,
            2130969504,
    };

    /**
     * Eight ids; the first two, 2130968638 and 2130968639, are consecutive.
     */
    public static final int[] ATTRS_7F04003E_7F040572 = {
            2130968638,
            2130968639,
            2130968690,
            2130968892,
            2130969081,
            2130969218,
            2130969809,
            2130969970,
    };

    /**
     * A one-element array holding 2130969097, an id that also appears in many longer arrays here,
     * for example at position 3 of ATTRS_010100D4_7F0404F5.
     */
    public static final int[] ATTRS_7F040209 = {
            2130969097,
    };

    /**
     * Seven ids with 2130969097 at position 1; positions 2 and 3 hold the consecutive ids
     * 2130969137 and 2130969138.
     */
    public static final int[] ATTRS_7F040133_7F0404BB = {
            2130968883,
            2130969097,
            2130969137,
            2130969138,
            2130969233,
            2130969783,
            2130969787,
    };

    /**
     * Two consecutive ids, read by IDX_7F040076_7F040077_AT_0 and AT_1; its first id is the only
     * entry of ATTRS_7F040076.
     */
    public static final int[] ATTRS_7F040076_7F040077 = {
            2130968694,
            2130968695,
    };

    /**
     * Seventeen ids starting with 16842766; positions 1 and 2 hold the consecutive ids 2130968661
     * and 2130968662.
     */
    public static final int[] ATTRS_0101000E_7F0405BF = {
            16842766,
            2130968661,
            2130968662,
            2130968710,
            2130969097,
            2130969113,
            2130969152,
            2130969153,
            2130969233,
            2130969245,
            2130969495,
            2130969704,
            2130969736,
            2130969766,
            2130969774,
            2130969783,
            2130970047,
    };

    /**
     * A one-element array; see the note on IDX_7F040076_7F040077_AT_0 for how it relates to the
     * two-element array.
     */
    public static final int[] ATTRS_7F040076 = {
            2130968694,
    };

    /**
     * Two ids, 2130969300 and 2130969398.
     */
    public static final int[] ATTRS_7F0402D4_7F040336 = {
            2130969300,
            2130969398,
    };

    /**
     * Seven consecutive ids, from 2130969204 to 2130969210.
     */
    public static final int[] ATTRS_7F040274_7F04027A = {
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
    };

    /**
     * Ten ids: five low ones from 16844082 to 16844144, then five from 2130969202 to 2130970044.
     */
    public static final int[] ATTRS_01010532_7F0405BC = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969202,
            2130969211,
            2130969212,
            2130969213,
            2130970044,
    };

    /**
     * Three ids, read by the IDX_01010109_7F040280 constants.
     */
    public static final int[] ATTRS_01010109_7F040280 = {
            16843017,
            16843264,
            2130969216,
    };

    /**
     * OF_3 and OF_2 keep apart two arrays that begin with 16842755 and end with 16842961. This one
     * also holds 16842960 between them, so index 1 reads 16842960 here but 16842961 in the OF_2
     * array.
     */
    public static final int[] ATTRS_01010003_010100D1_OF_3 = {
            16842755,
            16842960,
            16842961,
    };

    /**
     * Two ids; index 1 is the last valid position.
     */
    public static final int[] ATTRS_01010003_010100D1_OF_2 = {
            16842755,
            16842961,
    };

    /**
     * Twelve ids, all between 16843165 and 16844051, with 16844048 to 16844051 consecutive at the
     * end.
     */
    public static final int[] ATTRS_0101019D_01010513 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
    };

    /**
     * Two ids, 16843173 and 16844052.
     */
    public static final int[] ATTRS_010101A5_01010514 = {
            16843173,
            16844052,
    };

    /**
     * Fourteen ids; positions 5 to 8 hold the consecutive ids 2130969260 to 2130969263.
     */
    public static final int[] ATTRS_7F040033_7F0405CD = {
            2130968627,
            2130968707,
            2130968729,
            2130969004,
            2130969025,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969627,
            2130969738,
            2130969739,
            2130969741,
            2130970061,
    };

    /**
     * Eight ids; see ATTRS_0101011F_7F0404B2 for how these ids overlap that array.
     */
    public static final int[] ATTRS_7F040360_7F040424 = {
            2130969440,
            2130969441,
            2130969442,
            2130969629,
            2130969631,
            2130969632,
            2130969634,
            2130969636,
    };

    /**
     * Nineteen ids; positions 0 to 9 hold the consecutive ids 16843551 to 16843560.
     */
    public static final int[] ATTRS_0101031F_7F0405B7 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969029,
            2130969217,
            2130969559,
            2130969561,
            2130970035,
            2130970037,
            2130970039,
    };

    /**
     * Twenty-one ids that match ATTRS_0101031F_7F0405D2 at positions 0 to 15 and differ only in
     * the last five: 2130970063 to 2130970067 here, 2130970062 to 2130970066 there. A read of one
     * of those five positions from the other array gets a neighbouring id and raises no error.
     */
    public static final int[] ATTRS_0101031F_7F0405D3 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969029,
            2130969217,
            2130969559,
            2130969561,
            2130970037,
            2130970039,
            2130970063,
            2130970064,
            2130970065,
            2130970066,
            2130970067,
    };

    /**
     * Twelve ids; positions 6 to 9 hold the consecutive ids 2130969647 to 2130969650.
     */
    public static final int[] ATTRS_7F0401C5_7F0405B5 = {
            2130969029,
            2130969076,
            2130969217,
            2130969309,
            2130969561,
            2130969645,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969797,
            2130970037,
    };

    /**
     * It has the same first sixteen ids as the array ending in 7F0405D3, and its final five are
     * each one lower, 2130970062 to 2130970066.
     */
    public static final int[] ATTRS_0101031F_7F0405D2 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969029,
            2130969217,
            2130969559,
            2130969561,
            2130970037,
            2130970039,
            2130970062,
            2130970063,
            2130970064,
            2130970065,
            2130970066,
    };

    /**
     * Thirteen ids, ending with the consecutive runs 2130970041 to 2130970043 and 2130970056 to
     * 2130970058.
     */
    public static final int[] ATTRS_7F040281_7F0405CA = {
            2130969217,
            2130969561,
            2130969562,
            2130969563,
            2130969619,
            2130969621,
            2130969622,
            2130970041,
            2130970042,
            2130970043,
            2130970056,
            2130970057,
            2130970058,
    };

    /**
     * Seventy-six ids. Its copy of the 2130969329 to 2130969374 run lacks 2130969363, and it ends
     * with 2130969494, 2130969499, 2130969507 and 2130969511, ids that the other 010100C4 arrays
     * do not contain.
     */
    public static final int[] ATTRS_010100C4_7F0403A7 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968691,
            2130968692,
            2130968693,
            2130968813,
            2130968985,
            2130968986,
            2130969222,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969387,
            2130969392,
            2130969494,
            2130969499,
            2130969507,
            2130969511,
    };

    /**
     * Nine ids; positions 2 to 4 hold the consecutive ids 16843046 to 16843048.
     */
    public static final int[] ATTRS_010100AF_7F0404B6 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969060,
            2130969065,
            2130969500,
            2130969782,
    };

    /**
     * Four ids, 16842931, 16842996, 16842997 and 16843137.
     */
    public static final int[] ATTRS_010100B3_01010181 = {
            16842931,
            16842996,
            16842997,
            16843137,
    };

    /**
     * Two ids, 2130969264 and 2130969268.
     */
    public static final int[] ATTRS_7F0402B0_7F0402B4 = {
            2130969264,
            2130969268,
    };

    /**
     * Two consecutive ids, 16843436 and 16843437.
     */
    public static final int[] ATTRS_010102AC_010102AD = {
            16843436,
            16843437,
    };

    /**
     * Five ids: 2130968654 to 2130968657 in sequence, then 2130968661.
     */
    public static final int[] ATTRS_7F04004E_7F040055 = {
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130968661,
    };

    /**
     * Six consecutive ids, from 2130969443 to 2130969448.
     */
    public static final int[] ATTRS_7F040363_7F040368 = {
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
    };

    /**
     * Seven ids, read by IDX_01010220_7F0404C1_AT_0 to AT_6.
     */
    public static final int[] ATTRS_01010220_7F0404C1 = {
            16843296,
            16843916,
            2130969089,
            2130969790,
            2130969791,
            2130969792,
            2130969793,
    };

    /**
     * Twenty-two ids, read through the IDX_010100D4_7F04059A constants. Positions 1 to 4 hold the
     * consecutive ids 16843191 to 16843194, the same four that open ATTRS_010101B7_7F0402DB.
     */
    public static final int[] ATTRS_010100D4_7F04059A = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968661,
            2130968662,
            2130969013,
            2130969097,
            2130969246,
            2130969248,
            2130969249,
            2130969250,
            2130969252,
            2130969253,
            2130969736,
            2130969766,
            2130969774,
            2130969847,
            2130969848,
            2130970010,
    };

    /**
     * Four ids, read by IDX_0101000E_7F0404C4_AT_0 to AT_3.
     */
    public static final int[] ATTRS_0101000E_7F0404C4 = {
            16842766,
            2130968818,
            2130969762,
            2130969796,
    };

    /**
     * Eleven ids; positions 2 to 5 hold 2130969042 to 2130969045, and positions 8 to 10 hold
     * 2130970078 to 2130970080.
     */
    public static final int[] ATTRS_0101020D_7F0405E0 = {
            16843277,
            2130968661,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969575,
            2130969718,
            2130970078,
            2130970079,
            2130970080,
    };

    /**
     * Ten ids, read by IDX_010101B7_7F0402DB_AT_0 to AT_9; positions 5 and 6 hold the consecutive
     * ids 2130969293 and 2130969294.
     */
    public static final int[] ATTRS_010101B7_7F0402DB = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969281,
            2130969293,
            2130969294,
            2130969301,
            2130969302,
            2130969307,
    };

    /**
     * Thirteen ids; positions 3 to 6 hold the consecutive ids 2130968822 to 2130968825.
     */
    public static final int[] ATTRS_010101E5_7F0404F8 = {
            16843237,
            2130968750,
            2130968820,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130969736,
            2130969766,
            2130969774,
            2130969837,
            2130969847,
            2130969848,
    };

    /**
     * Eleven ids, read by the IDX_01010107_7F0405C1 constants, which leave position 5 unnamed.
     */
    public static final int[] ATTRS_01010107_7F0405C1 = {
            16843015,
            2130968735,
            2130968737,
            2130968739,
            2130968740,
            2130968745,
            2130968812,
            2130968827,
            2130969115,
            2130969122,
            2130970049,
    };

    /**
     * Two consecutive ids, 2130969838 and 2130969839.
     */
    public static final int[] ATTRS_7F0404EE_7F0404EF = {
            2130969838,
            2130969839,
    };

    /**
     * Five ids from 2130969061 to 2130969318.
     */
    public static final int[] ATTRS_7F0401E5_7F0402E6 = {
            2130969061,
            2130969063,
            2130969064,
            2130969066,
            2130969318,
    };

    /**
     * Two ids, 2130968745 and 2130970049, both of which also appear in ATTRS_01010107_7F0405C1 at
     * positions 5 and 10.
     */
    public static final int[] ATTRS_7F0400A9_7F0405C1 = {
            2130968745,
            2130970049,
    };

    /**
     * Two ids, 2130969766 and 2130969774, read by IDX_7F0404A6_7F0404AE_AT_0 and AT_1.
     */
    public static final int[] ATTRS_7F0404A6_7F0404AE = {
            2130969766,
            2130969774,
    };

    /**
     * Seven ids in two consecutive runs: 2130969973 to 2130969976, and 2130970028 to 2130970030.
     */
    public static final int[] ATTRS_7F040575_7F0405AE = {
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130970028,
            2130970029,
            2130970030,
    };

    /**
     * Three ids, read by the IDX_010104B6_7F040335 constants.
     */
    public static final int[] ATTRS_010104B6_7F040335 = {
            16843958,
            16844159,
            2130969397,
    };

    /**
     * Three ids, read by the IDX_01010034_7F040335 constants; only position 0 differs from the
     * array just above.
     */
    public static final int[] ATTRS_01010034_7F040335 = {
            16842804,
            16844159,
            2130969397,
    };

    /**
     * Three ids, 2130968661, 2130968871 and 2130969310.
     */
    public static final int[] ATTRS_7F040055_7F0402DE = {
            2130968661,
            2130968871,
            2130969310,
    };

    /**
     * Five ids, read by IDX_7F040348_7F04058C_AT_0 to AT_4.
     */
    public static final int[] ATTRS_7F040348_7F04058C = {
            2130969416,
            2130969418,
            2130969569,
            2130969856,
            2130969996,
    };

    /**
     * Six ids; positions 3 to 5 hold the consecutive ids 16843230 to 16843232.
     */
    public static final int[] ATTRS_0101000E_010101E0 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
    };

    /**
     * Twenty-three ids. It contains the first five ids of ATTRS_0101000E_010101E0 but continues
     * with 16843233 rather than 16843232.
     */
    public static final int[] ATTRS_01010002_7F0405A2 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968626,
            2130968989,
            2130969252,
            2130969253,
            2130969615,
            2130969780,
            2130970018,
    };

    /**
     * Nine ids; positions 1 to 6 hold the consecutive ids 16843052 to 16843057.
     */
    public static final int[] ATTRS_010100AE_7F0404F9 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969703,
            2130969849,
    };

    /**
     * Six consecutive ids, from 2130969512 to 2130969517.
     */
    public static final int[] ATTRS_7F0403A8_7F0403AD = {
            2130969512,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969517,
    };

    /**
     * Ten ids; positions 6 to 8 hold the consecutive ids 2130969711 to 2130969713.
     */
    public static final int[] ATTRS_7F040035_7F0405B5 = {
            2130968629,
            2130968632,
            2130969076,
            2130969558,
            2130969560,
            2130969645,
            2130969711,
            2130969712,
            2130969713,
            2130970037,
    };

    /**
     * Two ids, 2130969620 and 2130969623.
     */
    public static final int[] ATTRS_7F040414_7F040417 = {
            2130969620,
            2130969623,
    };

    /**
     * Six ids from 2130968635 to 2130969784.
     */
    public static final int[] ATTRS_7F04003B_7F0404B8 = {
            2130968635,
            2130969026,
            2130969321,
            2130969519,
            2130969559,
            2130969784,
    };

    /**
     * Two ids; its second, 2130969322, also appears in ATTRS_010100D0_7F0405B6.
     */
    public static final int[] ATTRS_7F0401D6_7F0402EA = {
            2130969046,
            2130969322,
    };

    /**
     * Three consecutive ids, from 2130969901 to 2130969903.
     */
    public static final int[] ATTRS_7F04052D_7F04052F = {
            2130969901,
            2130969902,
            2130969903,
    };

    /**
     * Five ids, read by IDX_01010155_7F0404A6_AT_0 to AT_4.
     */
    public static final int[] ATTRS_01010155_7F0404A6 = {
            16843093,
            16843097,
            16843173,
            2130969439,
            2130969766,
    };

    /**
     * Sixteen ids, read by IDX_7F040027_7F04039D_AT_0 to AT_15.
     */
    public static final int[] ATTRS_7F040027_7F04039D = {
            2130968615,
            2130968661,
            2130969097,
            2130969279,
            2130969280,
            2130969285,
            2130969286,
            2130969290,
            2130969291,
            2130969292,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969315,
            2130969501,
    };

    /**
     * Eight ids ending with the pair 2130969766 and 2130969774; no IDX constants carry this name.
     */
    public static final int[] ATTRS_7F04028A_7F0404AE = {
            2130969226,
            2130969288,
            2130969503,
            2130969629,
            2130969634,
            2130969636,
            2130969766,
            2130969774,
    };

    /**
     * Thirty-six ids with no IDX constants; positions 18 to 23 hold the consecutive ids 2130969294
     * to 2130969299.
     */
    public static final int[] ATTRS_010100B3_7F0405A3 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968713,
            2130969063,
            2130969064,
            2130969087,
            2130969097,
            2130969226,
            2130969280,
            2130969282,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969303,
            2130969305,
            2130969307,
            2130969308,
            2130969501,
            2130969766,
            2130969774,
            2130969850,
            2130969851,
            2130969852,
            2130969853,
            2130970019,
    };

    /**
     * Two ids, 2130968868 and 2130969899.
     */
    public static final int[] ATTRS_7F040124_7F04052B = {
            2130968868,
            2130969899,
    };

    /**
     * Nineteen ids; positions 11 to 15 hold the consecutive ids 2130969817 to 2130969821.
     */
    public static final int[] ATTRS_7F040042_7F0405A6 = {
            2130968642,
            2130969072,
            2130969074,
            2130969075,
            2130969396,
            2130969490,
            2130969498,
            2130969564,
            2130969573,
            2130969625,
            2130969737,
            2130969817,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130970020,
            2130970021,
            2130970022,
    };

    /**
     * Three ids, 16843126, 16843465 and 2130969626.
     */
    public static final int[] ATTRS_01010176_7F04041A = {
            16843126,
            16843465,
            2130969626,
    };

    /**
     * A one-element array holding 2130969834; the next id, 2130969835, opens
     * ATTRS_7F0404EB_7F0404F2.
     */
    public static final int[] ATTRS_7F0404EA = {
            2130969834,
    };

    /**
     * Five ids from 16842972 to 2130970059.
     */
    public static final int[] ATTRS_010100DC_7F0405CB = {
            16842972,
            16843551,
            2130969363,
            2130969559,
            2130970059,
    };

    /**
     * A one-element array, read by IDX_7F04037F_AT_0; its id is also position 1 of
     * ATTRS_7F040126_7F0404A3.
     */
    public static final int[] ATTRS_7F04037F = {
            2130969471,
    };

    /**
     * Two ids, 2130969509 and 2130970050.
     */
    public static final int[] ATTRS_7F0403A5_7F0405C2 = {
            2130969509,
            2130970050,
    };

    /**
     * Two ids, 2130969628 and 2130969635.
     */
    public static final int[] ATTRS_7F04041C_7F040423 = {
            2130969628,
            2130969635,
    };

    /**
     * Twelve ids; positions 3 to 7 hold the consecutive ids 2130969155 to 2130969159.
     */
    public static final int[] ATTRS_010100C4_7F0404E0 = {
            16842948,
            16842987,
            16842993,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969323,
            2130969735,
            2130969808,
            2130969824,
    };

    /**
     * A one-element array holding 2130969272.
     */
    public static final int[] ATTRS_7F0402B8 = {
            2130969272,
    };

    /**
     * A one-element array, read by IDX_7F04007D_AT_0.
     */
    public static final int[] ATTRS_7F04007D = {
            2130968701,
    };

    /**
     * Thirteen ids starting with 16842804 and ending with 2130969994.
     */
    public static final int[] ATTRS_01010034_7F04058A = {
            16842804,
            16843087,
            16843088,
            2130968661,
            2130969047,
            2130969050,
            2130969097,
            2130969215,
            2130969234,
            2130969569,
            2130969847,
            2130969848,
            2130969994,
    };

    /**
     * Twenty-nine ids starting with 16842804; positions 22 to 24 hold the consecutive ids
     * 2130969751 to 2130969753.
     */
    public static final int[] ATTRS_01010034_7F0405CC = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968630,
            2130968631,
            2130968644,
            2130968651,
            2130968661,
            2130968873,
            2130968968,
            2130969049,
            2130969220,
            2130969226,
            2130969234,
            2130969254,
            2130969320,
            2130969714,
            2130969715,
            2130969751,
            2130969752,
            2130969753,
            2130969854,
            2130969863,
            2130970048,
            2130970060,
    };

    /**
     * Ten ids, read by IDX_7F0401B0_7F0401BA_AT_0 to AT_9; 2130969013 is not among them.
     */
    public static final int[] ATTRS_7F0401B0_7F0401BA = {
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
    };

    /**
     * Eleven ids: 2130968996 to 2130969002 in sequence, then 2130969766, 2130969774, 2130969847
     * and 2130969848.
     */
    public static final int[] ATTRS_7F0401A4_7F0404F8 = {
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969766,
            2130969774,
            2130969847,
            2130969848,
    };

    /**
     * Eight ids; the OF_8 suffix keeps it apart from the ten-entry array with the same first and
     * last ids. Only positions 2 to 6 have IDX constants.
     */
    public static final int[] ATTRS_0101011F_7F0404AE_OF_8 = {
            16843039,
            16843040,
            16843840,
            2130968661,
            2130968696,
            2130969007,
            2130969766,
            2130969774,
    };

    /**
     * Twenty-five ids, with runs such as 2130969977 to 2130969979 and 2130970024 to 2130970026.
     */
    public static final int[] ATTRS_0101000E_7F0405AF = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969223,
            2130969224,
            2130969313,
            2130969314,
            2130969510,
            2130969971,
            2130969972,
            2130969977,
            2130969978,
            2130969979,
            2130969983,
            2130969984,
            2130969985,
            2130969989,
            2130969990,
            2130969991,
            2130970024,
            2130970025,
            2130970026,
            2130970031,
    };

    /**
     * Three consecutive ids, from 2130969799 to 2130969801.
     */
    public static final int[] ATTRS_7F0404C7_7F0404C9 = {
            2130969799,
            2130969800,
            2130969801,
    };

    /**
     * Ten ids, read by the IDX_0101011F_7F0404AE_OF_10 constants at every position from 0 to 9.
     */
    public static final int[] ATTRS_0101011F_7F0404AE_OF_10 = {
            16843039,
            2130968613,
            2130968633,
            2130968658,
            2130968661,
            2130968662,
            2130969097,
            2130969491,
            2130969766,
            2130969774,
    };

    /**
     * Five ids, from 16842930 to 2130969698.
     */
    public static final int[] ATTRS_010100B2_7F040462 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969698,
    };

    /**
     * Two ids; its second, 2130968987, also opens ATTRS_7F04019B_7F040483.
     */
    public static final int[] ATTRS_010100D0_7F04019B = {
            16842960,
            2130968987,
    };

    /**
     * The same six ids in the same order as ATTRS_0101011C_0101030D, held in a separate array. The
     * COPY suffix is the only thing that separates the two names.
     */
    public static final int[] ATTRS_0101011C_0101030D_COPY = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };

    /**
     * A one-element array holding 16843161.
     */
    public static final int[] ATTRS_01010199 = {
            16843161,
    };

    /**
     * A one-element array holding 2130969051.
     */
    public static final int[] ATTRS_7F0401DB = {
            2130969051,
    };

    /**
     * Fourteen ids; positions 9 to 11 hold the consecutive ids 2130969980 to 2130969982.
     */
    public static final int[] ATTRS_01010124_7F0405B2 = {
            16843044,
            16843045,
            16843074,
            2130969785,
            2130969816,
            2130969866,
            2130969867,
            2130969869,
            2130969980,
            2130969981,
            2130969982,
            2130970023,
            2130970033,
            2130970034,
    };

    /**
     * A one-element array holding 2130970049, the last entry of ATTRS_01010107_7F0405C1 and of
     * ATTRS_7F0400A9_7F0405C1.
     */
    public static final int[] ATTRS_7F0405C1 = {
            2130970049,
    };

    /**
     * Three ids, 16842754, 16842994 and 16843087.
     */
    public static final int[] ATTRS_01010002_0101014F = {
            16842754,
            16842994,
            16843087,
    };

    /**
     * Twenty-seven ids, read by IDX_7F04050E_7F04052A_AT_0 to AT_26.
     */
    public static final int[] ATTRS_7F04050E_7F04052A = {
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874,
            2130969875,
            2130969876,
            2130969877,
            2130969878,
            2130969879,
            2130969880,
            2130969881,
            2130969882,
            2130969883,
            2130969884,
            2130969885,
            2130969886,
            2130969887,
            2130969888,
            2130969889,
            2130969890,
            2130969891,
            2130969893,
            2130969894,
            2130969896,
            2130969897,
            2130969898,
    };

    /**
     * Sixteen ids, read by the IDX_01010095_7F040567 constants, which leave positions 11, 13 and
     * 15 unnamed.
     */
    public static final int[] ATTRS_01010095_7F040567 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969203,
            2130969212,
            2130969904,
            2130969959,
    };

    /**
     * A one-element array, read by IDX_7F040562_AT_0.
     */
    public static final int[] ATTRS_7F040562 = {
            2130969954,
    };

    /**
     * Seventy-four ids, read by the IDX_0101000E_7F040506 constants, which leave positions 62 and
     * 63 unnamed. Positions 7 to 17 hold the consecutive ids 2130968718 to 2130968728.
     */
    public static final int[] ATTRS_0101000E_7F040506 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969027,
            2130969028,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969123,
            2130969124,
            2130969128,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969640,
            2130969641,
            2130969642,
            2130969643,
            2130969644,
            2130969686,
            2130969687,
            2130969688,
            2130969700,
            2130969701,
            2130969702,
            2130969766,
            2130969774,
            2130969827,
            2130969828,
            2130969829,
            2130969830,
            2130969831,
            2130969832,
            2130969833,
            2130969860,
            2130969861,
            2130969862,
    };

    /**
     * Three ids, read by IDX_01010034_7F040218_AT_0 to AT_2.
     */
    public static final int[] ATTRS_01010034_7F040218 = {
            16842804,
            2130969111,
            2130969112,
    };

    /**
     * Thirty ids. Positions 5 to 10 hold 2130968990 to 2130968995, the same six ids found at
     * positions 3 to 8 of ATTRS_7F04004C_7F040599_OF_29.
     */
    public static final int[] ATTRS_010100AF_7F040597 = {
            16842927,
            16843072,
            2130968736,
            2130968881,
            2130968882,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130969415,
            2130969417,
            2130969492,
            2130969501,
            2130969567,
            2130969568,
            2130969698,
            2130969855,
            2130969857,
            2130969858,
            2130969995,
            2130969999,
            2130970000,
            2130970001,
            2130970002,
            2130970003,
            2130970004,
            2130970006,
            2130970007,
    };

    /**
     * Eight ids, seven low ones followed by 2130968661.
     */
    public static final int[] ATTRS_01010034_7F040055 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968661,
    };

    /**
     * Twelve ids; positions 0 to 8 hold the consecutive ids 16843552 to 16843560.
     */
    public static final int[] ATTRS_01010320_7F0405B3 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130970035,
    };

    /**
     * Eleven ids starting with 16842960; positions 2 and 3 hold the consecutive ids 2130968983 and
     * 2130968984.
     */
    public static final int[] ATTRS_010100D0_7F0405B6 = {
            16842960,
            2130968650,
            2130968983,
            2130968984,
            2130969092,
            2130969322,
            2130969556,
            2130969645,
            2130969825,
            2130970036,
            2130970038,
    };

    /**
     * Five ids: 2130968987, then 2130969728 to 2130969731 in sequence.
     */
    public static final int[] ATTRS_7F04019B_7F040483 = {
            2130968987,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
    };

    /**
     * Five ids, from 16842752 to 2130969969.
     */
    public static final int[] ATTRS_01010000_7F040571 = {
            16842752,
            16842970,
            2130969630,
            2130969633,
            2130969969,
    };

    /**
     * Three ids: 16842964, then the consecutive ids 2130968661 and 2130968662.
     */
    public static final int[] ATTRS_010100D4_7F040056 = {
            16842964,
            2130968661,
            2130968662,
    };

    /**
     * A one-element array holding 16842948, the id at position 0 of each larger array whose name
     * starts with 010100C4.
     */
    public static final int[] ATTRS_010100C4 = {
            16842948,
    };

    /**
     * Three ids: 16842960, then the consecutive ids 16842994 and 16842995.
     */
    public static final int[] ATTRS_010100D0_010100F3 = {
            16842960,
            16842994,
            16842995,
    };

}
