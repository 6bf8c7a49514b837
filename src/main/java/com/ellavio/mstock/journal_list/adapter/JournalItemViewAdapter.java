/*
 * Shows journals in a GenericAdapter with one ViewHolder per row. bind fills in a journal's code,
 * creation date, line count and status icon. The status is COMPLETED when the stored count of
 * counted locations for the journal and the session employee equals the journal's total location
 * count and is non-zero; otherwise it is OPEN. Row clicks reach the selection listener only after
 * tutorialShown is set. From the first row, a four-step tap-target tutorial runs once and is
 * recorded in SharedPrefUtils; when it ends, or if it already ran, tutorialShown is set and
 * onJournalsEmpty is called.
 */
package com.ellavio.mstock.journal_list.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.base.adapter.GenericAdapter;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal_list.fragment.JournalListFragment;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class JournalItemViewAdapter extends GenericAdapter {
    private final List<Journal> journals;
    /**
     * All holders share this flag. It stays false until the tutorial finishes or is found to have
     * run already, and clicks are ignored while it is false.
     */
    public boolean tutorialShown = false;
    private final IObjectSelectionListener listener;
    private final JournalListFragment.OnListFragmentInteractionListener interactionListener;
    private final LocationDao locationDao;
    private final SharedPrefUtils sharedPrefUtils;
    private final Activity activity;

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // Passing false leaves the inflated row unattached to parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558486, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return journals.size();
    }

    @Override
    public List<?> getItems() {
        // Returns the list passed to the constructor, which is stored without copying, so the
        // caller's changes show up here.
        return journals;
    }

    public JournalItemViewAdapter(Activity activity, List<Journal> journals, IObjectSelectionListener listener, JournalListFragment.OnListFragmentInteractionListener interactionListener,
                                  LocationDao locationDao, SharedPrefUtils sharedPrefUtils) {
        this.journals = journals;
        this.listener = listener;
        this.activity = activity;
        this.interactionListener = interactionListener;
        this.locationDao = locationDao;
        this.sharedPrefUtils = sharedPrefUtils;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;

        @BindView(R.id.txt_due_date)
        TextView txtDueDate;

        @BindView(R.id.txt_item_count)
        TextView txtItemCount;

        @BindView(R.id.icon_status)
        ImageView iconStatus;

        @BindView(R.id.layout_date)
        LinearLayout layoutDate;

        final View itemView;

        private void onItemClick(Journal journal, View view) {
            // Clicks are dropped when there is no listener or the tutorial flag is still false.
            if (listener != null && tutorialShown) {
                listener.onObjectSelected(journal);
            }
        }

        private void showInitialTutorial() {
            showTutorialStep(0, sharedPrefUtils);
        }

        /**
         * Only state 6 moves the tutorial forward, and other prompt states are ignored. After the
         * last of the four views, the prompt is marked shown under 222, the flag is set and
         * onJournalsEmpty is called; otherwise the next step is shown. For example, index 3 with
         * four views ends the tutorial.
         */
        private void onTutorialStepDone(int index, View[] views, SharedPrefUtils sharedPrefUtils, MaterialTapTargetPrompt prompt, int state) {
            if (state == 6) {
                if (index == views.length - 1) {
                    sharedPrefUtils.markPromptShown(222);
                    JournalItemViewAdapter.this.tutorialShown = true;
                    interactionListener.onJournalsEmpty();
                } else
                    showTutorialStep(index + 1, sharedPrefUtils);
            }
        }

        private void showTutorialStep(int index, SharedPrefUtils sharedPrefUtils) {
            // The two arrays run in parallel: the step index picks both the target view and its
            // text resource, so they must keep the same order and length.
            View[] views = {txtTitle, txtDueDate, txtItemCount, iconStatus};
            Integer[] stepsLables = {2131886222, 2131886221, 2131886224, 2131886223};

            MaterialTapTargetPrompt prompt = new MaterialTapTargetPrompt.Builder(activity)
                    .setTarget(views[index])
                    .setPromptFocal(new RectanglePromptFocal())
                    .setAutoDismiss(true)
                    .setSecondaryText(activity.getString(stepsLables[index]))
                    .setPromptStateChangeListener((promptView, state) -> ViewHolder.this.onTutorialStepDone(index, views, sharedPrefUtils, promptView, state))
                    .show();

            // The Handler binds to the calling thread's looper. Every prompt is dismissed 3000 ms
            // after it is shown, whether or not the user tapped it.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                prompt.dismiss();
            }, 3000);
        }

        @Override
        public void bind(Object item, int position) {
            Journal journal = (Journal) item;

            txtTitle.setText(journal.getCode());
            txtDueDate.setText(Helper.formatDate(journal.getCreationDate()));

            // The total is the sum of location counts across all warehouses. For example,
            // warehouses with 2 and 3 locations give 5; 5 counted gives COMPLETED and 4 gives
            // OPEN. A journal with no locations totals 0, and the != 0 check keeps it OPEN.
            int locationCount = 0;
            List<Warehouse> warehouses = journal.getWarehouses();
            for (Warehouse warehouse : warehouses) {
                locationCount += warehouse.getLocations().size();
            }

            // The status is recalculated on every bind and written into the journal object itself,
            // which replaces any status it had before.
            int countedLocations = locationDao.countLocations(true, journal.getId(), SessionManager.getInstance().getEmployee().getId());
            if (countedLocations == locationCount && countedLocations != 0) {
                journal.setStatus(Journal.Status.COMPLETED);
            } else {
                journal.setStatus(Journal.Status.OPEN);
            }

            Drawable statusIcon = ContextCompat.getDrawable(itemView.getContext(), Helper.getJournalStatusIcon(journal.getStatus()));
            iconStatus.setImageDrawable(statusIcon);

            txtItemCount.setText(String.valueOf(journal.getLineCount()));

            itemView.setOnClickListener(view -> ViewHolder.this.onItemClick(journal, view));
            // Only binding position 0 triggers the tutorial check. If the prompt was already
            // shown, the flag is set and onJournalsEmpty is called right away, so each rebind of
            // row 0 calls it again.
            if (position == 0) {
                if (!sharedPrefUtils.wasPromptShown(222)) {
                    txtTitle.postDelayed(() -> ViewHolder.this.showInitialTutorial(), 500);
                } else {
                    JournalItemViewAdapter.this.tutorialShown = true;
                    interactionListener.onJournalsEmpty();
                }
            }
        }


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView before bind or the
            // tutorial read them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
