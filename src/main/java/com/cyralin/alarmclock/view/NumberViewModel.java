/*
 * Drives an arithmetic question that must be answered. calculateMultiplier picks an operator and
 * operands by operation type and stores the expected result in correctAnswer. inputCommand then
 * checks each typed string against that result and publishes the outcome through resultEvent: 0
 * means keep typing, 1 means correct and 2 means wrong. Call calculateMultiplier before input
 * arrives; until then the default field values are in place.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemAdapterHolder;
import unnamed.LogUtils;
import unnamed.RandomUtils;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class NumberViewModel extends BaseViewModel {

    public ObservableField<Integer> firstNumber = new ObservableField<>(1);
    public ObservableField<String> operatorSymbol = new ObservableField<>("+");
    public ObservableField<Integer> secondNumber = new ObservableField<>(1);
    public ObservableField<String> inputText = new ObservableField<>("");
    // 答案
    public Integer correctAnswer = 1;

    public ItemAdapterHolder<Integer> resultEvent = new ItemAdapterHolder<>();

    public BindingCommand<String> inputCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            LogUtils.i("main", "输入数字" + text);
            // Compares lengths against the answer's decimal string. For answer 42, input "4" sends
            // 0, "42" or "45" is parsed and sends 1 or 2, and "421" sends 2 without parsing.
            if (text.length() != 0 && correctAnswer != null && text.length() == correctAnswer.toString().length()) {
                LogUtils.i("main", "字符长度相等");
                resultEvent.setValue(checkresults(text) ? 1 : 2);
            } else if (text.length() != 0 && correctAnswer != null && text.length() > correctAnswer.toString().length()) {
                resultEvent.setValue(2);
            } else {
                // Reached for empty input, for a null correctAnswer, or for input shorter than the
                // answer.
                resultEvent.setValue(0);
            }
        }
    });
    /**
     * Holds the last type passed to calculateMultiplier.
     */
    public int operationType;
    /**
     * Picks the operator only; operand values come from RandomUtils.
     */
    public Random random;

    public NumberViewModel(@NonNull Application application) {
        super(application);
        random = new Random();
    }


    /**
     * Sets up a new question. Type 2 gives multiply or divide, type 1 gives add or subtract with
     * RandomUtils.getRandom(2) operands, and any other value gives add or subtract with
     * getRandom(1) operands. random.nextInt(2) picks either operator with equal chance.
     */
    public void calculateMultiplier(int operationType) {
        this.operationType = operationType;
        if (this.operationType == 2) {
            int operationMultiplier = random.nextInt(2);
            operatorSymbol.set(operationMultiplier == 0 ? "×" : "÷");
            if (operationMultiplier == 0) {
                firstNumber.set(RandomUtils.getRandom(2));
                secondNumber.set(RandomUtils.getRandom(2));
                correctAnswer = firstNumber.get() * secondNumber.get();
            } else {
                // Division is built backwards from the quotient, so the dividend shown is the
                // divisor times the answer: divisor 6 and answer 7 show 42 ÷ 6.
                secondNumber.set(RandomUtils.getRandom(2));
                correctAnswer = RandomUtils.getRandom(2);
                firstNumber.set(secondNumber.get() * correctAnswer);
            }
        } else if (this.operationType == 1) {
            int operationAddition = random.nextInt(2);
            operatorSymbol.set(operationAddition == 0 ? "+" : "-");
            if (operationAddition == 0) {
                firstNumber.set(RandomUtils.getRandom(2));
                secondNumber.set(RandomUtils.getRandom(2));
                correctAnswer = firstNumber.get() + secondNumber.get();
            } else {
                int result1 = RandomUtils.getRandom(2);
                int result2 = RandomUtils.getRandom(2);
                // The larger draw goes first, so the difference is never negative: draws 3 and 8
                // show 8 - 3 with answer 5.
                if (result1 >= result2) {
                    firstNumber.set(result1);
                    secondNumber.set(result2);
                } else {
                    firstNumber.set(result2);
                    secondNumber.set(result1);
                }
                correctAnswer = firstNumber.get() - secondNumber.get();
            }
        } else {
            // Same add-or-subtract scheme as type 1, except that the operands come from
            // getRandom(1).
            int operationSubtraction = random.nextInt(2);
            operatorSymbol.set(operationSubtraction == 0 ? "+" : "-");
            if (operationSubtraction == 0) {
                firstNumber.set(RandomUtils.getRandom(1));
                secondNumber.set(RandomUtils.getRandom(1));
                correctAnswer = firstNumber.get() + secondNumber.get();
            } else {
                int result1 = RandomUtils.getRandom(1);
                int result2 = RandomUtils.getRandom(1);
                if (result1 >= result2) {
                    firstNumber.set(result1);
                    secondNumber.set(result2);
                } else {
                    firstNumber.set(result2);
                    secondNumber.set(result1);
                }
                correctAnswer = firstNumber.get() - secondNumber.get();
            }
        }
    }

    /**
     * Parses the input as an int and compares it with correctAnswer, so "07" counts as correct for
     * answer 7. A non-number such as "4a" makes parseInt throw, and a null correctAnswer throws on
     * intValue; both are caught and return false.
     */
    public boolean checkresults(String multiplierAnswer) {
        try {
            LogUtils.e("main", "判断结果multiplierAnswer" + multiplierAnswer);
            Integer multiplierResults = Integer.parseInt(multiplierAnswer);//强转
            LogUtils.e("main", "判断结果multiplierAnswer" + multiplierResults);
            LogUtils.e("main", "判断结果correctAnswer" + correctAnswer.intValue());
            LogUtils.e("main", "判断结果correctAnswer" + (multiplierResults.intValue() == correctAnswer.intValue()));
            return multiplierAnswer != null && multiplierResults.intValue() == correctAnswer.intValue();
        } catch (Exception e) {
            LogUtils.e("main", "强转错误");
            e.printStackTrace();
            return false;
        }

    }
}
