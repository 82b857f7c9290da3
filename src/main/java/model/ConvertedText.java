/*
 * Maps a history row onto OptionItem's four texts. id is boxed, so it may be null, and text copies
 * the input text at construction.
 */
package model;

import models.OptionItem;

/**
 * One saved conversion (a row of _table), shown as an option row: title = input text, subtitle =
 * output text, label = input format, detail = output format. text is the input, the message shown
 * when the row is swiped away.
 */
public class ConvertedText extends OptionItem {
    public Integer id;
    public String text;

    public ConvertedText(Integer id, String inputText, String outputText, String inputFormat, String outputFormat) {
        super(inputText, outputText, inputFormat, outputFormat);
        this.id = id;
        this.text = inputText;
    }
}
