/*
 * Question screen that must be answered to stop an alarm. init draws random numbers for the level
 * in the fragment arguments, stores the result in answer and shows the question. The on-screen
 * keyboard then edits input through the listener methods. submit compares the typed number with
 * answer and stops the alarm through AlarmStopFragment, so init must run before any key press or
 * submit.
 */
package app.alarm.ui;

import android.os.Bundle;

import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmStopMathBinding;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

import java.util.Random;

import app.random.ThreadLocalRandomProvider;
import keyboard.KeyboardListener;
import store.AlarmStore;

/**
 * Unlock task: the alarm stops only when the math question is answered right. Level 1 adds two
 * small numbers, level 2 two two-digit numbers, level 3 multiplies and adds.
 */
public class MathTaskFragment extends BaseBindFragment<FragmentAlarmStopMathBinding> implements KeyboardListener {

    public final StringBuilder input = new StringBuilder();
    /**
     * Set by init. Its range is 2..40 at level 1, 20..198 at level 2 and 30..990 at level 3; for
     * example, 99 × 9 + 99 = 990.
     */
    public int answer;

    @Override
    public final void init() {
        Bundle arguments = getArguments();
        // No arguments, or no "level" key, gives level 1.
        int level = arguments == null ? 1 : arguments.getInt("level", 1);
        Random random = new ThreadLocalRandomProvider().getRandom();
        int a;
        int b;
        String question;
        switch (level) {
            case 2:
                a = 10 + random.nextInt(90);
                b = 10 + random.nextInt(90);
                answer = a + b;
                question = a + " + " + b + " = ?";
                break;
            case 3:
                a = 10 + random.nextInt(90);
                b = 2 + random.nextInt(8);
                int c = 10 + random.nextInt(90);
                answer = a * b + c;
                question = a + " × " + b + " + " + c + " = ?";
                break;
            // Level 1 and any other value.
            default:
                a = 1 + random.nextInt(20);
                b = 1 + random.nextInt(20);
                answer = a + b;
                question = a + " + " + b + " = ?";
                break;
        }
        mBinding.tvQuestion.setText(question);
        showInput();
        mBinding.keyboard.setOnKeyboardListener(this);
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public final void onNumberClick(int number) {
        // Six digits are more than any answer needs and keep parseInt in range.
        if (input.length() < 6) {
            input.append(number);
            showInput();
        }
    }

    @Override
    public final void onClearClick() {
        input.setLength(0);
        showInput();
    }

    @Override
    public final void onDeleteClick() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            showInput();
        }
    }

    /**
     * A right answer stops the alarm as the stop screen does; a wrong one clears the input.
     */
    public final void submit() {
        // The length check keeps parseInt away from an empty string. Leading zeros parse away, so
        // "07" matches 7.
        if (input.length() > 0 && Integer.parseInt(input.toString()) == answer) {
            // The cast assumes the host activity is AlarmStopActivity.
            AlarmStopFragment.stopAndExit(this, ((AlarmStopActivity) getActivity()).alarmBean);
        } else {
            AlarmStore.showToast("答案错误");
            // Clearing also redraws the now empty input.
            onClearClick();
        }
    }

    public final void showInput() {
        mBinding.tvNumber.setText(input.toString());
    }
}
