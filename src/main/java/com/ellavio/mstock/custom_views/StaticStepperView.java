/*
 * A three-step progress strip that colours its titles and indicator icons by comparing each
 * position with the index of the current TransferStep. The constructor creates three view lists,
 * and init inflates the layout, fills each list in first-to-third order and calls refreshSteps.
 * setStep stores a new step and refreshes again. The four setup methods all receive the same step
 * index, and position cnt gets the primary colour when cnt <= index and the light primary colour
 * otherwise.
 */
package com.ellavio.mstock.custom_views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellavio.mstock.R;
import com.ellavio.mstock.utils.enums.TransferStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a view with 3 steps. Titles and indicators up to the current step
 * are drawn in the primary color, the rest in the light primary color.
 */
public class StaticStepperView extends LinearLayout {

    /**
     * Kept for ContextCompat.getColor in the colour setup methods.
     */
    private Context context;
    private List<TextView> stepNumberViews;
    private List<TextView> stepTitleViews;
    private List<ImageView> stepImageViews;

    /**
     * Field initialisers run before the constructor body, so the first refreshSteps inside init
     * already sees this default.
     */
    private TransferStep step = TransferStep.PENDING_SCAN;

    public StaticStepperView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The lists must exist before init runs, because init adds the looked-up views to them.
        stepNumberViews = new ArrayList<>();
        stepTitleViews = new ArrayList<>();
        stepImageViews = new ArrayList<>();
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.static_stepper_view, null);
        // Insertion order fixes each view's position 0..2, and so the step index it is compared
        // against.
        stepNumberViews.add(view.findViewById(R.id.firstStepNumberTextView));
        stepNumberViews.add(view.findViewById(R.id.secondStepNumberTextView));
        stepNumberViews.add(view.findViewById(R.id.thirdStepNumberTextView));

        stepTitleViews.add(view.findViewById(R.id.firstStepTitleTextView));
        stepTitleViews.add(view.findViewById(R.id.secondStepTitleTextView));
        stepTitleViews.add(view.findViewById(R.id.thirdStepTitleTextView));


        stepImageViews.add(view.findViewById(R.id.firstIndicatorImageView));
        stepImageViews.add(view.findViewById(R.id.secondIndicatorImageView));
        stepImageViews.add(view.findViewById(R.id.thirdIndicatorImageView));

        // -2 is wrap content for both width and height, because the layout was inflated without a
        // parent.
        addView(view, -2, -2);
        refreshSteps();
    }

    public void refreshSteps(){
        setupStepNumber(step.getStepIndex());
        setupStepTitles(step.getStepIndex());
        setupStepImageDrawables(step.getStepIndex());
        setupStepImageColors(step.getStepIndex());
    }

    /**
     * Example: with step index 1, indicators 0 and 1 get colorPrimary and indicator 2 gets
     * colorPrimaryLight; SRC_IN tints the drawable's shape with that colour.
     */
    private void setupStepImageColors(int step){
        for(int cnt = 0; cnt<stepImageViews.size(); cnt++){
            stepImageViews.get(cnt).setColorFilter(ContextCompat.getColor(context, cnt <= step ? R.color.colorPrimary : R.color.colorPrimaryLight), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Every indicator gets the same drawable whatever the step.
     */
    private void setupStepImageDrawables(int step){
        for(int cnt = 0; cnt<stepImageViews.size(); cnt++){
            stepImageViews.get(cnt).setImageResource(R.drawable.horizontal_more_svg);
        }
    }

    /**
     * Makes every number label visible whatever the step.
     */
    private void setupStepNumber(int step){
        for(int cnt = 0; cnt<stepNumberViews.size(); cnt++){
            stepNumberViews.get(cnt).setVisibility(View.VISIBLE);
        }
    }

    private void setupStepTitles(int step){
        for(int cnt = 0; cnt<stepTitleViews.size(); cnt++){
            stepTitleViews.get(cnt).setTextColor(ContextCompat.getColor(context, cnt <= step ? R.color.colorPrimary : R.color.colorPrimaryLight));
        }
    }


    public TransferStep getStep() {
        return step;
    }

    /**
     * step must be non-null, since refreshSteps calls getStepIndex on it right away.
     */
    public void setStep(TransferStep step) {
        this.step = step;
        refreshSteps();
    }
}
