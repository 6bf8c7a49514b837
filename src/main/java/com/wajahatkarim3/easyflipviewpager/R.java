package com.wajahatkarim3.easyflipviewpager;

public final class R {
    public static final class attr {
    }

    public static final class string {
    }

    public static final class anim {
    }

    public static final class layout {
    }

    public static final class style {
    }

    public static final class color {
    }

    public static final class animator {
    }

    public static final class interpolator {
    }

    public static final class dimen {
    }

    public static final class bool {
    }

    public static final class integer {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] ActionBar = {
                2130968647, 2130968654, 2130968655, 2130968852, 2130968853, 2130968854,
                2130968855, 2130968856, 2130968857, 2130968895, 2130968919, 2130968920, 2130968953, 2130969065,
                2130969072, 2130969078, 2130969079, 2130969083, 2130969097, 2130969120, 2130969237, 2130969371,
                2130969422, 2130969443, 2130969444, 2130969547, 2130969551, 2130969672, 2130969685
        };
        public static final int[] ActionBarLayout = {16842931};
        public static final int[] ActionMenuItemView = {16843071};
        public static final int[] ActionMenuView = new int[0];
        public static final int[] ActionMode = {
                2130968647, 2130968654, 2130968791, 2130969065, 2130969551, 2130969685
        };
        public static final int[] ActivityChooserView = {2130968979, 2130969103};
        public static final int[] AlertDialog = {
                16842994, 2130968709, 2130968711, 2130969226, 2130969227, 2130969367, 2130969500,
                2130969502
        };
        public static final int[] AnimatedStateListDrawableCompat = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] AnimatedStateListDrawableItem = {16842960, 16843161};
        public static final int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850, 16843851};
        public static final int[] AppCompatEmojiHelper = new int[0];
        public static final int[] AppCompatImageView = {16843033, 2130969522, 2130969670, 2130969671};
        public static final int[] AppCompatSeekBar = {16843074, 2130969666, 2130969667, 2130969668};
        public static final int[] AppCompatTextHelper = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static final int[] AppCompatTextView = {
                16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968932,
                2130968933, 2130968934, 2130968935, 2130968937, 2130968938, 2130968939, 2130968940, 2130968957,
                2130969012, 2130969043, 2130969052, 2130969149, 2130969219, 2130969600, 2130969649
        };
        public static final int[] AppCompatTheme = {
                16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620,
                2130968640, 2130968683, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968713,
                2130968714, 2130968731, 2130968740, 2130968804, 2130968805, 2130968806, 2130968808, 2130968809,
                2130968810, 2130968811, 2130968828, 2130968830, 2130968841, 2130968867, 2130968910, 2130968915,
                2130968916, 2130968922, 2130968927, 2130968944, 2130968945, 2130968949, 2130968950, 2130968952,
                2130969078, 2130969095, 2130969222, 2130969223, 2130969224, 2130969225, 2130969228, 2130969229,
                2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969398,
                2130969399, 2130969400, 2130969421, 2130969423, 2130969449, 2130969451, 2130969452, 2130969453,
                2130969471, 2130969476, 2130969478, 2130969479, 2130969513, 2130969514, 2130969563, 2130969623,
                2130969625, 2130969626, 2130969627, 2130969629, 2130969630, 2130969631, 2130969632, 2130969638,
                2130969639, 2130969687, 2130969688, 2130969691, 2130969692, 2130969724, 2130969734, 2130969735,
                2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743
        };
        public static final int[] ButtonBarLayout = {2130968624};
        public static final int[] Capability = {2130969448, 2130969488};
        public static final int[] CheckedTextView = {16843016, 2130968728, 2130968729, 2130968730};
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969143};
        public static final int[] CompoundButton = {16843015, 2130968706, 2130968716, 2130968717};
        public static final int[] DrawerArrowToggle = {
                2130968634, 2130968635, 2130968664, 2130968803, 2130968936, 2130969059,
                2130969512, 2130969654
        };
        public static final int[] FontFamily = {
                2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
                2130969050
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969042, 2130969051,
                2130969052, 2130969053, 2130969716
        };
        public static final int[] Fragment = {16842755, 16842960, 16842961};
        public static final int[] FragmentContainerView = {16842755, 16842961};
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int[] LinearLayoutCompat = {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968920, 2130968925,
                2130969303, 2130969495
        };
        public static final int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
        public static final int[] ListPopupWindow = {16843436, 16843437};
        public static final int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] MenuItem = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968626,
                2130968851, 2130969090, 2130969091, 2130969379, 2130969492, 2130969694
        };
        public static final int[] MenuView = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969438,
                2130969541
        };
        public static final int[] PopupWindow = {16843126, 16843465, 2130969388};
        public static final int[] PopupWindowBackgroundState = {2130969530};
        public static final int[] RecycleListView = {2130969390, 2130969396};
        public static final int[] RecyclerView = {
                16842948, 16842987, 16842993, 2130969004, 2130969005, 2130969006, 2130969007,
                2130969008, 2130969153, 2130969459, 2130969511, 2130969523
        };
        public static final int[] SearchView = {
                16842970, 16843039, 16843296, 16843364, 2130968784, 2130968844, 2130968903,
                2130969061, 2130969092, 2130969150, 2130969446, 2130969447, 2130969469, 2130969470, 2130969546,
                2130969555, 2130969726
        };
        public static final int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969422};
        public static final int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] StateListDrawableItem = {16843161};
        public static final int[] SwitchCompat = {
                16843044, 16843045, 16843074, 2130969499, 2130969519, 2130969559, 2130969560,
                2130969564, 2130969660, 2130969661, 2130969662, 2130969699, 2130969706, 2130969707
        };
        public static final int[] TextAppearance = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969043, 2130969052, 2130969600, 2130969649
        };
        public static final int[] Toolbar = {
                16842927, 16843072, 2130968707, 2130968792, 2130968793, 2130968852, 2130968853,
                2130968854, 2130968855, 2130968856, 2130968857, 2130969237, 2130969238, 2130969295, 2130969304,
                2130969368, 2130969369, 2130969422, 2130969547, 2130969549, 2130969550, 2130969672, 2130969676,
                2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969683, 2130969684
        };
        public static final int[] View = {16842752, 16842970, 2130969392, 2130969395, 2130969652};
        public static final int[] ViewBackgroundHelper = {16842964, 2130968656, 2130968657};
        public static final int[] ViewPager2 = {16842948};
        public static final int[] ViewStubCompat = {16842960, 16842994, 16842995};
    }
}
