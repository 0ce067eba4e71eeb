/*
 * Holds int arrays of resource attribute ids, one per component or layout behaviour, in the
 * R.styleable form used by Android's resource tooling. A value's position in its array is the
 * index read back from the TypedArray those ids resolve into. No code runs here, and every array
 * is a static final field. Several arrays share values, but an index only has meaning against the
 * array it was taken from.
 */
package com.google.android.material;

public abstract class R$styleable {
    /**
     * Nine entries, so valid indices run 0 to 8. In every array here the values rise from first to
     * last, so inserting a value shifts the index of each entry after it.
     */
    public static final int[] AppBarLayout = {16842964, 16843919, 16844096, 2130968978, 2130969009, 2130969258,
            2130969259, 2130969260, 2130969595};
    public static final int[] AppBarLayout_Layout = {2130969255, 2130969256, 2130969257};
    /**
     * Twenty-four entries; the pair that makes up MaterialShape sits here at indices 21 and 22.
     */
    public static final int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968660, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130968696, 2130969096,
            2130969285, 2130969286, 2130969287, 2130969424, 2130969426, 2130969427, 2130969431, 2130969519, 2130969527,
            2130969531};
    public static final int[] Carousel = {2130968742};
    /**
     * Forty-two entries. 2130969519 is index 37 here but index 0 in MaterialShape, so the same id
     * has a different index in each array that holds it.
     */
    public static final int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751,
            2130968752, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765, 2130968766,
            2130968767, 2130968768, 2130968769, 2130968770, 2130968775, 2130968776, 2130968777, 2130968779, 2130968787,
            2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968995, 2130969110, 2130969126,
            2130969130, 2130969497, 2130969519, 2130969527, 2130969537, 2130969695, 2130969705};
    public static final int[] ClockFaceView = {2130968783, 2130968786};
    public static final int[] ClockHandView = {2130968784, 2130969316, 2130969518};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {2130968685, 2130968686};
    /**
     * Its single value is also index 0 of ExtendedFloatingActionButton_Behavior_Layout, so index 0
     * reads the same id from either array.
     */
    public static final int[] FloatingActionButton_Behavior_Layout = {2130968685};
    public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130969091};
    public static final int[] MaterialAutoCompleteTextView = {16843296, 16843916, 2130968970, 2130969556, 2130969557,
            2130969558, 2130969559};
    public static final int[] MaterialButton = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660,
            2130968661, 2130968900, 2130968978, 2130969125, 2130969127, 2130969128, 2130969129, 2130969131, 2130969132,
            2130969497, 2130969519, 2130969527, 2130969597, 2130969598, 2130969751};
    public static final int[] MaterialButtonToggleGroup = {16842766, 2130968749, 2130969517, 2130969562};
    public static final int[] MaterialCalendar = {16843277, 2130968660, 2130968928, 2130968929, 2130968930, 2130968931,
            2130969409, 2130969479, 2130969823, 2130969824, 2130969825};
    public static final int[] MaterialCalendarItem = {16843191, 16843192, 16843193, 16843194, 2130969152, 2130969164,
            2130969165, 2130969172, 2130969173, 2130969178};
    public static final int[] MaterialCheckBox = {16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968732,
            2130968743, 2130968758, 2130968997, 2130969004, 2130969792};
    /**
     * Both values also appear in MaterialCheckBox, at indices 5 and 10 there, so indices from one
     * array cannot be reused on the other.
     */
    public static final int[] MaterialRadioButton = {2130968732, 2130969792};
    /**
     * This pair also appears, in the same order, in BottomSheetBehavior_Layout, Chip,
     * MaterialButton, SideSheetBehavior_Layout, SnackbarLayout and TextInputLayout.
     */
    public static final int[] MaterialShape = {2130969519, 2130969527};
    public static final int[] MaterialTextAppearance = {16843958, 16844159, 2130969262};
    /**
     * Its last two values match indices 1 and 2 of MaterialTextAppearance, while index 0 differs
     * between the two arrays.
     */
    public static final int[] MaterialTextView = {16842804, 16844159, 2130969262};
    public static final int[] MaterialToolbar = {2130969281, 2130969283, 2130969403, 2130969606, 2130969737};
    /**
     * Its one value is also index 1 of ClockHandView.
     */
    public static final int[] RadialViewGroup = {2130969316};
    public static final int[] ScrollingViewBehavior_Layout = {2130968692};
    public static final int[] ShapeAppearance = {2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901,
            2130968902, 2130968903, 2130968904, 2130968905};
    public static final int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968660, 2130968687,
            2130968894, 2130969519, 2130969527};
    public static final int[] SnackbarLayout = {16843039, 2130968611, 2130968629, 2130968657, 2130968660, 2130968661,
            2130968978, 2130969336, 2130969519, 2130969527};
    public static final int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969078, 2130969087, 2130969655, 2130969704};
    public static final int[] TextInputEditText = {2130969699};
    /**
     * Seventy-four entries, the longest array here, so valid indices run 0 to 73.
     */
    public static final int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713,
            2130968714, 2130968715, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968914,
            2130968915, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992,
            2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969010,
            2130969105, 2130969106, 2130969107, 2130969108, 2130969116, 2130969117, 2130969118, 2130969119, 2130969435,
            2130969436, 2130969437, 2130969438, 2130969439, 2130969449, 2130969450, 2130969451, 2130969467, 2130969468,
            2130969469, 2130969519, 2130969527, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583,
            2130969584, 2130969612, 2130969613, 2130969614};
    /**
     * Its first value also opens Chip and MaterialTextView, each at index 0.
     */
    public static final int[] ThemeEnforcement = {16842804, 2130968993, 2130968994};
}
