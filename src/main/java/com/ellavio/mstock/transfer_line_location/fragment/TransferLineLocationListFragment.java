/*
 * Shows the pending lines of a stock transfer journal, grouped by destination location in the
 * journal's target warehouse, and lets the user place them by scanning or typing a location code
 * or a line's QR value. On each resume the fragment fetches the warehouse's locations through the
 * view model. onLocationsFetched then replaces the warehouse's location list, assigns every stored
 * pending line to a destination (falling back to a "-1" placeholder), stores the lines through the
 * DAO and gives the non-empty locations to the adapter. A scanned location sends all of its lines
 * in one save request and a scanned line sends only itself; the outcome comes back on the view
 * model's flag, message and success LiveData, whose observers observeSave swaps before each
 * request. When the DAO counts no unplaced lines, the close button can appear, and confirming
 * finalizes the journal and hands it back to the attached listener.
 */
package com.ellavio.mstock.transfer_line_location.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.custom_views.StaticStepperView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.engines.networkengines.criteria.FinalizeJournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.GetLocationsCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.SaveJournalCriteria;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.select_location.fragment.SelectLocationDialogFragment;
import com.ellavio.mstock.transfer_line_location.adapter.TransferLineLocationListAdapter;
import com.ellavio.mstock.transfer_line_location.interfaces.OnTransferLineFragmentInteractionListener;
import com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.TransferStep;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.utils.keyboard.KeyboardVisibilityEvent;
import com.ellavio.mstock.utils.keyboard.Unregistrar;
import com.ellavio.mstock.warehouse.model.ArticleStock;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@AndroidEntryPoint
public class TransferLineLocationListFragment extends Hilt_TransferLineLocationListFragment
    implements IScanQRListener {

  @BindView(R.id.btnCloseJournal) Button btnCloseJournal;
  @BindView(R.id.edt_location_text) EditText edtLocationText;
  @BindView(R.id.empty) View empty;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.section_footer) View sectionFooter;
  @BindView(R.id.transfer_stepper) StaticStepperView transfer_stepper;

  /**
   * Holds the displayed location groups; it resolves scanned codes to locations or lines, finds a
   * line's location and totals quantities for the footer.
   */
  private TransferLineLocationListAdapter adapter;
  private OnTransferLineFragmentInteractionListener listener;
  /**
   * Set directly by newInstance, or restored from the "JOURNAL" argument in onCreate; its id keys
   * every DAO query and request here.
   */
  private Journal journal;
  /**
   * The "-1" placeholder currently added to the warehouse, or null; removeTempLocation detaches it
   * before each reassignment, and onLocationSelected moves lines out of it.
   */
  private Location tempLocation;
  /**
   * Inflated in onCreateView without being attached, then handed to the adapter; countText lives
   * inside it and shows the adapter's total quantity.
   */
  private View footerView;
  private TextView countText;
  private TransferLineLocationViewModel viewModel;
  /**
   * Registered in onViewCreated and released in onDestroyView.
   */
  private Unregistrar keyboardUnregistrar;
  /**
   * True only while observeSave is attaching observers, so a value replayed during registration is
   * dropped.
   */
  private boolean ignoreReplay;

  /**
   * Consumes Enter on key down and treats a non-empty field as a scan; it returns true even for an
   * empty field, so that Enter never reaches the EditText. Other keys, and Enter's key up, return
   * false and pass through.
   */
  private boolean handleLocationKey(View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
      if (Helper.isEditableNotEmpty(edtLocationText.getText())) {
        onScanReceived(edtLocationText.getText().toString());
      }
      return true;
    }
    return false;
  }

  /**
   * Keeps the journal both in the field and in the arguments; onCreate reads the argument only
   * when the field is null, as for a fragment the system recreated.
   */
  public static TransferLineLocationListFragment newInstance(Journal journal) {
    TransferLineLocationListFragment fragment = new TransferLineLocationListFragment();
    fragment.journal = journal;
    Bundle bundle = new Bundle();
    bundle.putSerializable("JOURNAL", journal);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Runs after the user picks a real location for a placeholder line: it refreshes the list with
   * the non-empty locations and then transfers the chosen location's lines, starting from its
   * first line.
   */
  private void showLocationLines(Location location) {
    Warehouse warehouse = getWarehouse();
    List<Location> filteredList = filterNonEmptyLocations(warehouse.getLocations());
    List<JournalLine> lines = location.getLines();
    updateListOnUi(filteredList);
    if (!lines.isEmpty()) {
      transferLocationLines(lines.get(0));
    }
  }

  private void saveLine(JournalLine journalLine) {
    journalLineDao.insertJournalLine(journalLine);
  }

  /**
   * The dialog lists the destination warehouse's locations; its callback carries the line captured
   * here, so the selection is applied to that line.
   */
  private void showSelectLocationDialog(JournalLine line) {
    Warehouse warehouse = getWarehouse();
    SelectLocationDialogFragment dialog =
        SelectLocationDialogFragment.newInstance(
            warehouse, selectedItem -> onLocationSelected(line, selectedItem));
    dialog.show(getChildFragmentManager(), SelectLocationDialogFragment.class.getName());
  }

  /**
   * Set in onResume and cleared in onPause, so Enter only triggers a scan while the fragment is
   * resumed.
   */
  private void setupKeyListener() {
    edtLocationText.setOnKeyListener((view, i, keyEvent) -> handleLocationKey(view, i, keyEvent));
  }

  /**
   * Rebuilds the location-to-line assignment from the stored lines. The old "-1" location is
   * dropped first, so repeated loads don't stack stale lines on it. A line with no match goes to
   * the "-1" location and is marked not transferred. Each line is saved before the closed flag is
   * read from the DAO.
   */
  private List assignDestinationLocations(Warehouse warehouse) {
    removeTempLocation();
    List<JournalLine> lines = getJournalLines();
    for (JournalLine line : lines) {
      // Besides matching, the stock fallback in findDestinationLocation also overwrites the line's
      // quantity in stock.
      Location location = findDestinationLocation(warehouse, line);
      if (location == null) {
        location = getOrCreateTempLocation(warehouse);
        line.setStockTransferred(false);
      }
      line.setDestinationWarehouseLocationId(location.getId());
      line.setDestinationWarehouseLocationCode(location.getCode());
      location.addLine(line);
      saveLine(line);
      location.setClosed(isLocationEmpty(location));
    }
    // Only locations that received lines are shown; for example, if every line lands in location A
    // or in the placeholder, the list holds just those two groups.
    List<Location> locationsToShow = filterNonEmptyLocations(warehouse.getLocations());
    return locationsToShow;
  }

  /**
   * Handles a single line. A line sitting in the "-1" placeholder has no destination yet, so the
   * user chooses one first. Otherwise the destination becomes the line's current location, the
   * full quantity becomes its stock, and a save request carrying only this line is sent. A line
   * that is in no displayed location is ignored.
   */
  private void transferLine(JournalLine line) {
    Location locationOfLine = adapter.findLocationOfLine(line);
    if (locationOfLine != null) {
      if (locationOfLine.getId().equals("-1")) {
        showSelectLocationDialog(line);
      } else {
        line.setWarehouseLocationId(line.getDestinationWarehouseLocationId());
        line.setWarehouseLocationCode(line.getDestinationWarehouseLocationCode());
        line.setQuantityInStock(line.getQuantity());

        // Registered before the request is sent, so this request's outcome reaches the callbacks
        // for this line: the flag offers a retry, a message rolls back the placed mark, and
        // success marks the line transferred.
        observeSave(
            flag -> onLineTransferResult(line, flag),
            message -> onLineTransferFailed(line, message),
            flag -> onLineTransferredToLocation(line, locationOfLine, flag));

        List<JournalLine> lines = new LinkedList<>();
        lines.add(line);
        SaveJournalCriteria criteria =
            new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), lines);
        criteria.setType(journal.getType().getValue());
        viewModel.saveJournalLines(new JournalRequest().withCriteria(criteria));
      }
    }
  }

  private void updateCountText() {
    // Notifies the adapter first, so the rows and the total both reflect placed marks that were
    // just changed.
    adapter.notifyDataSetChanged();
    countText.setText("" + adapter.getTotalQuantity());
  }

  /**
   * Acts only when the DAO counts zero lines with a false status for this journal and employee;
   * otherwise the button keeps its current visibility. When isRcxVersionAtLeast8_1_1() holds,
   * visibility follows the employee's allow-to-close flag; otherwise the button is shown.
   */
  private void updateCloseButton() {
    int count =
        journalLineDao.countJournalLinesByJournal(
            false, journal.getId(), SessionManager.getInstance().getEmployee().getId());
    if (count == 0) {

      if (versionUtils.isRcxVersionAtLeast8_1_1()) {
        if (versionUtils.isRcxVersionAtLeast8_1_1()) {
          if (SessionManager.getInstance().getEmployee().getAllowToCloseJournals()) {
            btnCloseJournal.setVisibility(View.VISIBLE);
          } else {
            btnCloseJournal.setVisibility(View.GONE);
          }
        }
      } else {
        btnCloseJournal.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Sends every line of the given line's location in one save request. A closed location is
   * skipped without a message, and the placeholder asks for a location instead. The list sent is
   * the location's own line list, so the success callback updates the same line objects that the
   * adapter shows.
   */
  private void transferLocationLines(JournalLine line) {
    Location locationOfLine = adapter.findLocationOfLine(line);
    if (locationOfLine != null) {
      List<JournalLine> lines = locationOfLine.getLines();
      if (locationOfLine.getId().equals("-1")) {
        showSelectLocationDialog(line);
      } else if (!locationOfLine.getClosed()) {
        for (JournalLine lineoflocation : lines) {
          lineoflocation.setWarehouseLocationId(lineoflocation.getDestinationWarehouseLocationId());
          lineoflocation.setWarehouseLocationCode(
              lineoflocation.getDestinationWarehouseLocationCode());
          lineoflocation.setQuantityInStock(lineoflocation.getQuantity());
        }

        // The flag offers a retry of the whole location, a message rolls back the placed mark of
        // the given line, and success closes the location.
        observeSave(
            flag -> onTransferRetryRequested(line, flag),
            message -> onTransferError(line, message),
            flag -> onLocationTransferred(lines, locationOfLine, line, flag));
        SaveJournalCriteria criteria =
            new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), lines);
        criteria.setType(journal.getType().getValue());
        viewModel.saveJournalLines(new JournalRequest().withCriteria(criteria));
      }
    }
  }

  /**
   * Replaces the observers of a save's outcome with these. observe() hands a new observer the last
   * value at once; that is an earlier save's outcome, so it is skipped.
   */
  private void observeSave(Observer<Boolean> onFlag, Observer<String> onMessage, Observer<Boolean> onSaved) {
    // Dropping the previous observers keeps one request's outcome, for example a single line save,
    // from reaching the callbacks registered for a later location save.
    viewModel.getFlag().removeObservers(getViewLifecycleOwner());
    viewModel.getMessage().removeObservers(getViewLifecycleOwner());
    viewModel.getSaveSuccess().removeObservers(getViewLifecycleOwner());
    ignoreReplay = true;
    viewModel.getFlag().observe(getViewLifecycleOwner(), flag -> {
      if (!ignoreReplay) onFlag.onChanged(flag);
    });
    viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
      if (!ignoreReplay) onMessage.onChanged(message);
    });
    viewModel.getSaveSuccess().observe(getViewLifecycleOwner(), flag -> {
      if (!ignoreReplay) onSaved.onChanged(flag);
    });
    // Cleared only after all three observe() calls return, so a value replayed during registration
    // sees true and a value posted later sees false.
    ignoreReplay = false;
  }

  /**
   * After onLocationsFetched clears the location list, the remove finds nothing, but resetting the
   * field still matters: otherwise getOrCreateTempLocation would return the old placeholder
   * without adding it back to the warehouse.
   */
  private void removeTempLocation() {
    if (tempLocation != null) {
      getWarehouse().getLocations().remove(tempLocation);
      tempLocation = null;
    }
  }

  /**
   * Keeps the input order and drops every location whose line list is empty.
   */
  private List filterNonEmptyLocations(List locations) {
    List<Location> filtered = new ArrayList<>();
    for (Object l : locations) {
      Location loc = (Location) l;
      if (!loc.getLines().isEmpty()) {
        filtered.add(loc);
      }
    }
    return filtered;
  }

  /**
   * The DAO's pending lines for this journal and employee; they seed the adapter and feed every
   * reassignment pass.
   */
  private List getJournalLines() {
    return journalLineDao.getPendingJournalLines(
        journal.getId(), SessionManager.getInstance().getEmployee().getId());
  }

  /**
   * First looks for a location whose id equals the line's stored destination id. Failing that, it
   * takes the first location whose article stocks contain the line's item and copies that stock
   * quantity onto the line. For example, an item with no destination and 5 units held in location
   * B returns B and sets the line's stock to 5. Stocks are present only when loadLocations
   * requested them.
   */
  private Location findDestinationLocation(Warehouse warehouse, JournalLine line) {
    for (Location loc : warehouse.getLocations()) {
      if (loc.getId().equals(line.getDestinationWarehouseLocationId())) {
        return loc;
      }
    }
    for (Location loc : warehouse.getLocations()) {
      for (ArticleStock stock : loc.getArticleStocks()) {
        if (stock.getArticleId().equals(line.getItemId())) {
          line.setQuantityInStock(stock.getQuantity());
          return loc;
        }
      }
    }
    return null;
  }

  // Placeholder location with id "-1" that collects lines without a known destination.
  private Location getOrCreateTempLocation(Warehouse warehouse) {
    // Created once per assignment pass and reused for every unmatched line, so all such lines
    // collect in a single group.
    if (tempLocation == null) {
      tempLocation = new Location();
      tempLocation.setId("-1");
      tempLocation.setCode(getString(2131886519));
      tempLocation.setName(getString(2131886519));
      warehouse.addLocation(tempLocation);
    }
    return tempLocation;
  }

  /**
   * Registers the observers for the close result and then asks the view model to finalize the
   * journal by employee and journal id. The flag offers a snackbar retry, a message logs a
   * failure, and success logs the event and returns the journal to the listener.
   */
  private void finalizeJournal() {
    viewModel.getFlag().observe(getViewLifecycleOwner(), flag -> onFinalizeRetryRequested(flag));
    viewModel
        .getMessage()
        .observe(getViewLifecycleOwner(), message -> onCloseJournalFailed(message));
    viewModel.getCloseSuccess().observe(getViewLifecycleOwner(), flag -> onCloseJournalSucceeded(flag));
    viewModel.closeJournal(
        new JournalRequest()
            .withCriteria(
                new FinalizeJournalCriteria(
                    SessionManager.getInstance().getEmployee().getId(), journal.getId())));
  }

  private Warehouse getWarehouse() {
    return journal.getToWarehouse();
  }

  private void updateListOnUi(List lines) {
    // runOnUiThread runs the update immediately when already on the UI thread and posts it
    // otherwise.
    getActivity().runOnUiThread(() -> updateLines(lines));
  }

  private void handleSnackbarAction(ISnackbarActionHandler onRetryLambda) {
    showProgress();
    showDefaultSnackbar(onRetryLambda);
  }

  /**
   * Acts only on a line that is neither transferred nor placed: it marks the line placed,
   * refreshes the total, sends its save request and stores the line locally without waiting for
   * the reply. A line that is already placed or transferred, and a missing line, each show their
   * own toast.
   */
  private void handleScannedLine(JournalLine line) {
    if (line != null) {
      if (!line.isStockTransferred() && !line.isItemPlaced()) {
        line.setItemPlaced(true);
        updateCountText();
        transferLine(line);
        saveLine(line);
      } else {
        Helper.showToast(getContext(), getString(2131886390));
      }
    } else {
      Helper.showToast(getContext(), getString(2131886385));
    }
  }

  /**
   * For an open location, marks its unplaced and untransferred lines as placed, sets the DAO
   * status for the whole location, then sends one save for all of its lines. A closed location and
   * a missing location each show their own toast.
   */
  private void handleScannedLocation(Location location) {
    if (location != null) {
      if (!location.getClosed()) {
        List<JournalLine> lines = location.getLines();
        for (JournalLine poLine : lines) {
          if (!poLine.isStockTransferred() && !poLine.isItemPlaced()) {
            poLine.setItemPlaced(true);
          }
        }
        journalLineDao.updateJournalLineStatus(
            true,
            location.getId(),
            journal.getId(),
            SessionManager.getInstance().getEmployee().getId());
        updateCountText();

        if (!lines.isEmpty()) {
          transferLocationLines(lines.get(0));
        }
      } else {
        Helper.showToast(getContext(), getString(2131886391));
      }
    } else {
      Helper.showToast(getContext(), getString(2131886386));
    }
  }

  /**
   * Undoing the placed mark matters because handleScannedLine only accepts unplaced lines; after a
   * failure, the same line can be scanned again.
   */
  private void showLineError(JournalLine line, String message) {
    Helper.showToast(getContext(), message);
    line.setItemPlaced(false);
    updateCountText();
  }

  /**
   * The common success tail; the close button is re-checked because this may have been the last
   * unplaced line.
   */
  private void onLinePlaced(JournalLine line) {
    line.setItemPlaced(true);
    updateCountText();
    analyticsManager.logEventWithValue(
        EventName.LOCATION_LINES_TRANSFERRED, Value.SUCCESS);
    updateCloseButton();
  }

  /**
   * True when the DAO counts no lines with a false status for this location, journal and employee.
   */
  private boolean isLocationEmpty(Location location) {
    int unplacedLines =
        journalLineDao.countJournalLines(
            false, location.getId(), journal.getId(), SessionManager.getInstance().getEmployee().getId());
    return unplacedLines == 0;
  }

  private void retryTransfer(JournalLine line) {
    transferLocationLines(line);
  }

  private void onTransferRetryRequested(JournalLine line, Boolean flag) {
    handleSnackbarAction(
        () -> retryTransfer(line));
  }

  private void onTransferError(JournalLine line, String message) {
    showLineError(line, message);
  }

  /**
   * On success, every line of the location takes its destination as its current location and is
   * marked transferred; the location is then closed and marked COMPLETED.
   */
  private void onLocationTransferred(
      List<JournalLine> lines, Location locationOfLine, JournalLine line, Boolean flag) {
    for (JournalLine lineoflocation : lines) {
      lineoflocation.setWarehouseLocationId(lineoflocation.getDestinationWarehouseLocationId());
      lineoflocation.setWarehouseLocationCode(lineoflocation.getDestinationWarehouseLocationCode());
      lineoflocation.setStockTransferred(true);
    }
    locationOfLine.setClosed(true);
    locationOfLine.setStatus(Location.Status.COMPLETED);
    onLinePlaced(line);
    Helper.showToast(getContext(), getString(2131886392));
  }

  private void reloadLocations(Warehouse warehouse) {
    loadLocations(warehouse);
  }

  /**
   * The flag observer during a location load: it dismisses the progress dialog and offers a
   * snackbar whose action reloads the locations.
   */
  private void onLocationsSucceeded(Warehouse warehouse, Boolean flag) {
    dismissProgressDialog();
    handleSnackbarAction(() -> reloadLocations(warehouse));
  }

  private void onLocationsFailed(String message) {
    dismissProgressDialog();
    Helper.showToast(getContext(), message);
  }

  /**
   * Replaces the warehouse's locations with the fetched ones before reassigning, so the groups are
   * built only from this response's location objects.
   */
  private void onLocationsFetched(Warehouse warehouse, List locations) {
    warehouse.getLocations().clear();
    for (Object location : locations) {
      warehouse.addLocation((Location) location);
    }
    List<Location> newLocations = assignDestinationLocations(warehouse);
    updateListOnUi(newLocations);
    updateCloseButton();
    dismissProgressDialog();
  }

  private void retryFinalize() {
    finalizeJournal();
  }

  private void onFinalizeRetryRequested(Boolean flag) {
    handleSnackbarAction(
            this::retryFinalize);
  }

  private void onCloseJournalFailed(String message) {
    analyticsManager.logEventWithValue(EventName.CLOSE_JOURNAL, Value.FAILURE);
    Helper.showToast(getContext(), message);
  }

  /**
   * Hands the finalized journal back to the attached listener.
   */
  private void onCloseJournalSucceeded(Boolean flag) {
    analyticsManager.logEventWithValue(EventName.CLOSE_JOURNAL, Value.SUCCESS);
    listener.onJournalSelect(journal);
  }

  /**
   * The adapter's click callback; only JournalLine items are handled like a scanned line, and
   * other item types are ignored.
   */
  private void onLineSelected(Object selectedItem) {
    if (selectedItem instanceof JournalLine) {
      JournalLine line = (JournalLine) selectedItem;
      handleScannedLine(line);
    }
  }

  private void onConfirmCloseJournal(DialogInterface dialogInterface, int i) {
    finalizeJournal();
  }

  /**
   * Asks for confirmation first; only the positive action finalizes the journal.
   */
  private void onCloseJournalClick(View view) {
    Helper.showMessageDialog(
        getContext(),
        getString(2131886360),
        getString(2131886156),
            (dialog, which) ->
                    onConfirmCloseJournal(dialog, which));
  }

  private void showMessage(Integer messageId) {
    Helper.showToast(getContext(), getString(messageId));
    showProgress();
  }

  /**
   * Called with the keyboard's visibility: true hides the footer and false shows it.
   */
  private void setFooterVisible(boolean isVisible) {
    sectionFooter.setVisibility(isVisible ? View.GONE : View.VISIBLE);
  }

  /**
   * Stocks are requested only when the journal has stored lines, because the stock fallback in
   * findDestinationLocation reads them. The timeout starts before the request is sent.
   */
  private void loadLocations(Warehouse warehouse) {
    viewModel.getFlag().observe(getViewLifecycleOwner(), flag -> onLocationsSucceeded(warehouse, flag));
    viewModel.getMessage().observe(getViewLifecycleOwner(), message -> onLocationsFailed(message));
    viewModel.getLocations().observe(getViewLifecycleOwner(), locations -> onLocationsFetched(warehouse, locations));
    List<JournalLine> lines =
        journalLineDao.getJournalLines(journal.getId(), SessionManager.getInstance().getEmployee().getId());
    GetLocationsCriteria.Includes includes = new GetLocationsCriteria.Includes();
    if (!lines.isEmpty()) {
      includes.setStocks(true);
    }
    GetLocationsCriteria criteria = new GetLocationsCriteria();
    criteria.setWarehouseId(warehouse.getId());
    criteria.setIncludes(includes);
    startTimeout();
    viewModel.getLocations(new JournalRequest().withCriteria(criteria));
  }

  /**
   * Replaces the adapter's groups and recomputes the footer total from them.
   */
  private void updateLines(List lines) {
    adapter.replaceItems(lines);
    countText.setText("" + adapter.getTotalQuantity());
    showProgress();
  }

  private void onTransferLineRetry(JournalLine line) {
    transferLine(line);
  }

  private void onLineTransferResult(JournalLine line, Boolean flag) {
    handleSnackbarAction(
            () -> onTransferLineRetry(line));
  }

  private void onLineTransferFailed(JournalLine line, String message) {
    showLineError(line, message);
  }

  /**
   * On a single line's success, the line takes its destination as its current location and is
   * marked transferred. The location is closed, with a toast, only when the DAO counts no unplaced
   * lines left there; for example, a location with three lines closes when its third line
   * succeeds.
   */
  private void onLineTransferredToLocation(JournalLine line, Location location, Boolean flag) {
    line.setWarehouseLocationId(line.getDestinationWarehouseLocationId());
    line.setWarehouseLocationCode(line.getDestinationWarehouseLocationCode());
    line.setStockTransferred(true);
    if (isLocationEmpty(location)) {
      location.setClosed(true);
      Helper.showToast(getContext(), getString(2131886392));
    }
    onLinePlaced(line);
  }

  /**
   * A null selection rolls back the line's placed mark and shows a toast. With a selection and a
   * live placeholder, the line gets the chosen destination, is stored, and moves from the
   * placeholder to the chosen location; that location's lines are then transferred.
   */
  private void onLocationSelected(JournalLine line, Object selectedItem) {
    if (selectedItem != null) {
      Location location = (Location) selectedItem;
      if (tempLocation != null) {
        line.setDestinationWarehouseLocationId(location.getId());
        line.setDestinationWarehouseLocationCode(location.getCode());
        saveLine(line);
        updateCloseButton();
        location.addLine(line);
        tempLocation.getLines().remove(line);
      }

      showLocationLines(location);
    } else {
      showLineError(line, getString(2131886393));
    }
  }

  @Override
  public void onResume() {
    // Locations are reloaded on every resume, so the groups are rebuilt from the stored lines each
    // time the fragment returns.
    super.onResume();
    registerScanListener(this);
    setupKeyListener();
    hideProgress();
    loadLocations(getWarehouse());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Starts with no location groups; the pending journal lines are given alongside, and the
    // groups arrive when loadLocations completes.
    adapter =
        new TransferLineLocationListAdapter(
            new ArrayList(), selectedItem -> onLineSelected(selectedItem), getJournalLines());
    adapter.setFooterView(footerView);
    adapter.setEmptyView(empty);

    list.setAdapter(adapter);

    edtLocationText.addTextChangedListener(
        new TextWatcher() {

          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence searchText, int start, int before, int count) {
            // Every keystroke filters the adapter; onScanReceived clears the field after a scan,
            // which resets the filter too.
            adapter.getFilter().filter(searchText);
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });
    // Only when isRcxVersionAtLeast8_1_1() holds is the initial visibility set here, from the
    // employee's allow-to-close flag; otherwise the layout's visibility stands.
    if (versionUtils.isRcxVersionAtLeast8_1_1()) {
      if (versionUtils.isRcxVersionAtLeast8_1_1() && SessionManager.getInstance().getEmployee().getAllowToCloseJournals()) {
        btnCloseJournal.setVisibility(View.VISIBLE);
      } else {
        btnCloseJournal.setVisibility(View.GONE);
      }
    }
    transfer_stepper.setStep(TransferStep.TRANSFERRING);

    btnCloseJournal.setOnClickListener(view1 -> onCloseJournalClick(view1));
    edtLocationText.requestFocus();
    // Resource ids from the view model are shown as toasts.
    viewModel.getResId().observe(getViewLifecycleOwner(), integer -> showMessage(integer));

    keyboardUnregistrar =
        KeyboardVisibilityEvent.registerEventListener(
            getActivity(),
            isVisible -> setFooterVisible(isVisible));
  }

  @Override
  protected FragmentScreenName getScreenName() {
    return FragmentScreenName.TRANSFER_LINE_LOCATION_LIST;
  }

  @Override
  public void showProgress() {}

  @Override
  public void onScanReceived(String searchText) {
    // Returns without logging anything while scanning is disabled in Config.
    if (!Config.scanningEnabled) {
      return;
    }
    // Blank or whitespace-only text goes straight to the failure log. Otherwise the trimmed text
    // is tried first as a location code and then as a line's QR value, so a location match wins
    // over a line match. The field is cleared and refocused before either lookup, and text that
    // matches neither is logged as a failure.
    if (searchText != null && searchText.length() > 0 && searchText.trim().length() > 0) {
      searchText = searchText.trim();
      Location location = adapter.findLocationByCode(searchText);

      edtLocationText.setText("");
      edtLocationText.requestFocus();
      if (location != null) {
        handleScannedLocation(location);
        onScanSuccess(EventName.SCAN_LOCATION);
        return;
      }
      JournalLine line = adapter.findLineByQr(searchText);
      if (line != null) {
        handleScannedLine(line);
        onScanSuccess(EventName.SCAN_LOCATION);
        return;
      }
    }
    onScanFailure(EventName.SCAN_LOCATION);
  }

  @Override
  public void hideProgress() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement the listener; any other context fails at attach time.
    if (context instanceof OnTransferLineFragmentInteractionListener) {
      listener = (OnTransferLineFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment the system recreates has only its arguments.
    if (journal == null) journal = (Journal) requireArguments().getSerializable("JOURNAL");

    // Scoped to this fragment, so the LiveData observed here survives view recreation along with
    // the fragment.
    viewModel = new ViewModelProvider(this).get(TransferLineLocationViewModel.class);
  }

  @Override
  protected String getTransactionTag() {
    // Any exception while reading the warehouse code, for instance a null journal, yields an empty
    // tag.
    try {
      return getWarehouse().getCode();
    } catch (Exception e) {
      return "";
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Existing items are cleared, so only this fragment's menu is shown.
    menu.clear();
    inflater.inflate(2131623939, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131558479, container, false);

    ButterKnife.bind(this, view);
    // Needs the journal that onCreate has already restored; the options menu is enabled only for
    // TRANSFER journals.
    setHasOptionsMenu(journal.getType() == Journal.Type.TRANSFER);

    footerView = inflater.inflate(2131558510, container, false);
    countText = footerView.findViewById(R.id.txt_qty_journal);

    return view;
  }

  @Override
  public void onDestroyView() {
    // The keyboard listener is released before the view goes away, since its callback touches
    // sectionFooter.
    keyboardUnregistrar.unregister();
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The search item hands the journal to the listener's onJournalEdit.
    if (item.getItemId() == R.id.action_search) {
      listener.onJournalEdit(journal);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The scanner is hidden while paused; onResume registers the scan listener again.
    hideScanner();
    // Removes the key listener set in onResume.
    edtLocationText.setOnKeyListener(null);
  }
}
