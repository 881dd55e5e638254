/*
 * Installs on an ObjectAnimator the evaluator that the given Skill builds for the supplied
 * parameter.
 */
package app.animation;

import android.animation.ObjectAnimator;

import com.daimajia.easing.Skill;

public final class EasingEvaluatorHelper {
    public static void setEasingEvaluator(Skill skill, float param, ObjectAnimator animator) {
        animator.setEvaluator(skill.getMethod(param));
    }
}
