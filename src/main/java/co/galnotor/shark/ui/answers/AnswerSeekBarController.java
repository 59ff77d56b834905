/*
 * Keeps a group of seek bars whose values share one budget: their sum may not exceed maxTotal, and
 * only sums of at least minTotal are written back to the question fragment. updateProgress runs as
 * a bar moves. It limits increases to what the budget still allows and refreshes the value label
 * next to the bar. submitAnswer runs when a bar is released. It either clears the fragment's
 * answers, parks the value in a pending queue with a warning, or flushes the queue and the current
 * value to the fragment. The per-id map is the only record of the values between those calls.
 */
package co.galnotor.shark.ui.answers;

import android.content.res.Resources;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.ui.fragments.QuestionFragment;
import co.galnotor.shark.util.DialogUtils;

import java.util.Stack;

public class AnswerSeekBarController {

    /**
     * Values submitted while the total was below minTotal, as (seek bar tag, value) pairs, held
     * until a later submit reaches a valid total.
     */
    private Stack<Pair<Integer, String>> pendingAnswers;
    private QuestionFragment fragment;
    /**
     * Current value per seek bar tag; its sum is what both the budget and the minimum are checked
     * against.
     */
    private SparseIntArray answers;
    private int maxTotal;
    private int minTotal;

    public AnswerSeekBarController(QuestionFragment fragment, SparseArray<Answer> answers, int minTotal, int maxTotal) {
        this.maxTotal = maxTotal;
        this.minTotal = minTotal;
        this.fragment = fragment;
        this.pendingAnswers = new Stack<>();
        this.answers = new SparseIntArray();

        // Seeds the map from previously stored answers and skips null entries, so the budget
        // starts from the values already given.
        for (int i = 0; i < answers.size(); i++) {
            int key = answers.keyAt(i);
            Answer answer = answers.get(key);

            if (answer != null) {
                this.answers.put(key, Integer.valueOf(answer.getValue()));
            }
        }
    }

    public void updateProgress(SeekBar seekBar, int progress, boolean showLabel) {
        // The tag must hold the Integer id under which this bar's value is kept; a bar not yet in
        // the map counts as 0.
        int id = (int) seekBar.getTag();
        int oldProgress = 0;

        if (answers.indexOfKey(id) >= 0) {
            oldProgress = answers.get(id);
        }
        if (progress > oldProgress) {
            // The remaining budget already includes this bar's old value in the sum, so the bar
            // may only grow by what is left over. Example: maxTotal 10 and bars {1: 3, 2: 4} give
            // remaining 3, so moving bar 1 to 8 is clamped to 3 + 3 = 6.
            int remaining = remainingBudget();

            if (remaining == 0) {
                // With no budget left the bar is snapped back, and the map keeps the old value.
                seekBar.setProgress(oldProgress);

                if (showLabel) {
                    LinearLayout parentLayout = (LinearLayout) seekBar.getParent();

                    // The label is found by position: the first child of the bar's parent layout,
                    // then its first row, then the third cell.
                    TableLayout valueTable = (TableLayout) parentLayout.getChildAt(0);
                    TableRow valueRow = (TableRow) valueTable.getChildAt(0);
                    TextView valueLabel = (TextView) valueRow.getChildAt(2);

                    valueLabel.setText(String.valueOf(oldProgress));
                }
                return;
            } else if ((oldProgress + remaining) < progress) {
                int allowedProgress = oldProgress + remaining;

                answers.put(id, allowedProgress);
                seekBar.setProgress(allowedProgress);

                if (showLabel) {
                    LinearLayout parentLayout = (LinearLayout) seekBar.getParent();

                    TableLayout valueTable = (TableLayout) parentLayout.getChildAt(0);
                    TableRow valueRow = (TableRow) valueTable.getChildAt(0);
                    TextView valueLabel = (TextView) valueRow.getChildAt(2);

                    valueLabel.setText(String.valueOf(allowedProgress));
                }
                return;
            }
            answers.put(id, progress);
        } else if (progress <= oldProgress) {
            answers.put(id, progress);
        }
        if (showLabel) {
            LinearLayout parentLayout = (LinearLayout) seekBar.getParent();

            TableLayout valueTable = (TableLayout) parentLayout.getChildAt(0);
            TableRow valueRow = (TableRow) valueTable.getChildAt(0);
            TextView valueLabel = (TextView) valueRow.getChildAt(2);

            valueLabel.setText(String.valueOf(progress));
        }
    }

    public void submitAnswer(SeekBar seekBar) {
        int value = seekBar.getProgress();
        // The total comes from this controller's map, which updateProgress has already updated,
        // not from the fragment.
        int total = totalAnswered();

        if (total == 0) {
            // A total of 0 means every bar is at zero, so the stored answers for this tag are
            // cleared and any parked values are dropped.
            fragment.clearChoiceSetAnswers(Integer.valueOf(seekBar.getTag().toString()));
            pendingAnswers.clear();
        } else if (total < minTotal) {
        Resources resources = fragment.getActivity().getResources();

        DialogUtils.showInfoToast(fragment.getActivity(), resources.getString(R.string.warn_message_ratio_at_least, total, minTotal));
        // Only this bar's value is parked, and nothing reaches the fragment until a later submit
        // reaches at least minTotal. Example: minTotal 5 and total 3 show the warning and queue
        // the value.
        pendingAnswers.add(new Pair<>(Integer.valueOf(seekBar.getTag().toString()), String.valueOf(value)));
        } else if (total > maxTotal) {
            // This case is only logged; nothing is written or queued.
            timber.log.Timber.w("Total > max of" + String.valueOf(maxTotal) + " for seekbar " + seekBar.getTag().toString());
        } else {
            // The queue is drained first in, first out, and the current value is written last, so
            // the newest value for an id is the one kept.
            while (this.pendingAnswers.size() != 0) {
                Pair<Integer, String> pendingAnswer = pendingAnswers.remove(0);
                fragment.putChoiceValue(pendingAnswer.first, pendingAnswer.second);
            }
            fragment.putChoiceValue(Integer.valueOf(seekBar.getTag().toString()), String.valueOf(value));
        }
    }

    private int remainingBudget() {
        // Subtracts every stored value from maxTotal and clamps the result to 0..maxTotal, so an
        // over-full map yields 0 rather than a negative budget.
        int remaining = maxTotal;

        for (int i = 0; i < answers.size(); i++) {
            remaining -= answers.valueAt(i);
        }

        if (remaining >= maxTotal) {
            return maxTotal;
        } else if (remaining > 0) {
            return remaining;
        }
        return 0;
    }

    private int totalAnswered() {
        // Plain sum of the stored values, compared by submitAnswer against minTotal and maxTotal.
        int total = 0;

        for (int i = 0; i < answers.size(); i++) {
            total += answers.valueAt(i);
        }
        return total;
    }
}
