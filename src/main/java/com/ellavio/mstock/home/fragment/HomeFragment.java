/*
 * Home screen listing four journal types with counts from a JournalSummary and passing the chosen
 * type to the host activity. On start it fills the list, then after the first layout runs a
 * one-time tour: each step shows two chained tap-target prompts on one row, and the last step sets
 * tourCompleted. Clicks are ignored until tourCompleted is true, which is set at once when the
 * tour was already shown.
 */
package com.ellavio.mstock.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.ellavio.mstock.databinding.FragmentHomeBinding;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.home.adapter.JournalTypeAdapter;
import com.ellavio.mstock.home.model.JournalSummary;
import com.ellavio.mstock.home.model.JournalType;
import com.ellavio.mstock.journal.model.Journal;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

@AndroidEntryPoint
public class HomeFragment extends Hilt_HomeFragment {

    private FragmentHomeBinding binding;
    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private OnJournalTypeSelected listener;
    /**
     * Assigned only by newInstance; populateJournalTypes reads all four counts from it.
     */
    private JournalSummary summary;
    /**
     * Rows in adapter order; positions 0 to 3 double as tour step numbers and as indexes into the
     * tour's description arrays.
     */
    private final List journalTypes = new LinkedList();

    /**
     * Gates onJournalTypeClicked; becomes true when the last tour step finishes or when the tour
     * was already shown.
     */
    private boolean tourCompleted = false;

    public interface OnJournalTypeSelected{
        void onJournalTypeSelected(Journal.Type type);
    }

    private void populateJournalTypes() {
        // Cleared first because onStart runs this on every start; without it each return to the
        // screen would add four more rows.
        journalTypes.clear();
        journalTypes.add(new JournalType(2131230890, 2131230891,this.getString(2131886240), Journal.Type.INVENTORY,summary.getInventoryJournalSummaryType().getCount()));
        journalTypes.add(new JournalType(2131230913, 2131230914, this.getString(2131886507), Journal.Type.TRANSFER,summary.getTransferJournalSummaryType().getCount()));
        journalTypes.add(new JournalType(2131230904, 2131230905,this.getString(2131886457), Journal.Type.PURCHASE,summary.getPurchaseJournalSummaryType().getCount()));
        journalTypes.add(new JournalType(2131230902, 2131230903,this.getString(2131886435), Journal.Type.MUTATION,summary.getMutationJournalSummaryType().getCount()));
        JournalTypeAdapter adapter  = new JournalTypeAdapter(journalTypes, this::onJournalTypeClicked);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onJournalTypeClicked(Journal.Type type) {
        if (tourCompleted == true){
            listener.onJournalTypeSelected(type);
        }
    }

    private void showTourStep(int step) {

        Integer[] primaryDescriptions = {2131886241, 2131886510, 2131886458, 2131886436};
        Integer[] secondaryDescriptions = {2131886219, 2131886231, 2131886227, 2131886225};
        Integer[] followUpDescriptions = {2131886220, 2131886232, 2131886228, 2131886226};
        // Null when the row at this position is not laid out yet; then no prompt is shown, the
        // chain stops and tourCompleted stays false.
        JournalTypeAdapter.JournalTypeViewHolder viewHolder = (JournalTypeAdapter.JournalTypeViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(step);
        FragmentActivity activity = this.getActivity();
        if (viewHolder != null && activity != null && this.isAdded()) {

            MaterialTapTargetPrompt materialTapTargetPrompt = new MaterialTapTargetPrompt.Builder(requireActivity())
                    .setTarget(viewHolder.itemView.findViewById(2131362125))
                    .setPrimaryText(getString(primaryDescriptions[step]))
                    .setPromptFocal(new RectanglePromptFocal())
                    .setAutoDismiss(false)
                    .setSecondaryText(getString(secondaryDescriptions[step]))
                    .setPromptStateChangeListener((prompt,state) -> showSecondaryPrompt(viewHolder, primaryDescriptions, step, followUpDescriptions,prompt, state)).show();
            // Auto-dismiss is off, so the prompt is closed here 3000 ms later on the thread that
            // created the Handler, and the resulting state change reaches showSecondaryPrompt.
            if (materialTapTargetPrompt != null)
                new Handler().postDelayed(()-> materialTapTargetPrompt.dismiss(), 3000);

        }
    }

    /**
     * Second prompt of a step, anchored to another view in the same row and shown only when the
     * first prompt reports state 6. showTourStep passes followUpDescriptions as
     * secondaryDescriptions, so step 2 shows primaryDescriptions[2] with followUpDescriptions[2].
     */
    private void showSecondaryPrompt(JournalTypeAdapter.JournalTypeViewHolder viewHolder, Integer[] primaryDescriptions, int step, Integer[] secondaryDescriptions,
                                     MaterialTapTargetPrompt prompt, int state) {
        if (state == 6) {
            MaterialTapTargetPrompt  materialTapTargetPrompt  = new MaterialTapTargetPrompt.Builder(requireActivity())
                    .setTarget(viewHolder.itemView.findViewById(2131362431))
                    .setPrimaryText(getString(primaryDescriptions[step]))
                    .setBackgroundColour(0)
                    .setSecondaryText(getString(secondaryDescriptions[step]))
                    .setPromptStateChangeListener((promt, state1) -> onPromptDismissed(step, promt, state1))
                    .show();
            if (materialTapTargetPrompt != null)
                new Handler().postDelayed(() -> materialTapTargetPrompt.dismiss(), 3000);
        }
    }

    /**
     * With four rows the last index is 3, so on state 6 steps 0, 1 and 2 call showTourStep(step +
     * 1) and step 3 sets tourCompleted.
     */
    private void onPromptDismissed(int step, MaterialTapTargetPrompt promt, int state1) {
        if (state1 == 6){
            if (step == journalTypes.size() -1){
                tourCompleted = true;
            }
            else showTourStep(step + 1);
        }
    }

    /**
     * Stores the summary directly on the new fragment; populateJournalTypes reads it on each
     * onStart.
     */
    public static HomeFragment newInstance(JournalSummary summary){
        HomeFragment fragment = new HomeFragment();
        fragment.summary = summary;

        return fragment;
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    @Override
    public void onStart(){
        super.onStart();
        // runOnUiThread runs the task at once when already on the UI thread, as onStart is, so the
        // rows exist before the layout listener below fires.
        if (getActivity() != null)
            getActivity().runOnUiThread(this::populateJournalTypes);

        // A new listener is added on every onStart call. Each listener removes itself after its first
        // run, so the check below happens once per call.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Prompt 111 is marked right after step 0 starts, not when the tour ends,
                        // so later starts take the else branch even if this tour was cut short.
                        if (!sharedPrefUtils.wasPromptShown(111)) {
                            showTourStep(0);
                            sharedPrefUtils.markPromptShown(111);
                        }else{
                            tourCompleted = true;
                        }

                        // At this point the layout is complete and the
                        // dimensions of recyclerView and any child views
                        // are known.
                        // Remove the listener to prevent this callback from
                        // being called repeatedly.
                        binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.HOME;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement OnJournalTypeSelected; super.onAttach has
        // already injected dependencies by then.
        if (context instanceof OnJournalTypeSelected) {
            listener = (OnJournalTypeSelected) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected String getTransactionTag() {
        // Read through getString, so the fragment must be attached when the tag is requested.
        return getString(2131886233);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
