package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.QuestionType;

/**
 * Event carrying a chosen answer: the question id, the choice, the answer to build and the
 * question's type.
 */
public class PutAnswerEvent {

    private int questionId;
    private Choice choice;
    private AnswerBuilder answerBuilder;
    private QuestionType questionType;

    public PutAnswerEvent(int questionId, Choice choice, AnswerBuilder answerBuilder, QuestionType questionType) {
        this.questionId = questionId;
        this.choice = choice;
        this.answerBuilder = answerBuilder;
        this.questionType = questionType;
    }

    public int getQuestionId() {
        return questionId;
    }

    public Choice getChoice() {
        return choice;
    }

    public AnswerBuilder getAnswerBuilder() {
        return answerBuilder;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

}
