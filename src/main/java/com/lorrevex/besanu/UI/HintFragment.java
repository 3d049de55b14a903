/*
 * Serves sample memorial-notice texts in three languages and lets the user copy each part to the
 * clipboard, even though the class is an activity rather than a fragment. The spinner position
 * picks the same index out of six parallel string arrays, and the selection listener writes those
 * strings into six edit fields. Each copy button reads its field's current text and hands it to
 * copyToClipboard, then shows a toast based on the boolean it returns. The arrays share one
 * ordering, so they must change together with languageNames.
 */
package com.lorrevex.besanu.UI;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorrevex.besanu.R;

import androidx.appcompat.app.AppCompatActivity;

public class HintFragment extends AppCompatActivity {

    public Spinner languageSpinner;

    public EditText titleInput, descInput,
            prarthnaSabhaInput, placeInput,
            personNameInput, writerInput;

    public ImageButton titleCopyButton, descCopyButton, prarthnaSabhaCopyButton, placeCopyButton, personCopyButton, writerCopyButton;


    /**
     * Spinner order defines the index used for every text array, so each array below needs exactly
     * three entries in this order; picking "English" gives i = 1, which loads titleTexts[1],
     * descTexts[1] and so on.
     */
    public String[] languageNames = {"Gujarati", "English", "Hindi"};

    public String[] titleTexts = {
            "શ્રદ્ધાંજલિ",
            "Tribute",
            "श्रद्धांजलि"
    };
    /**
     * The English entry uses parenthesised placeholders for the user to replace, and "\n" breaks
     * the text onto a second line inside the edit field.
     */
    public String[] descTexts = {
            "અમારા પૂજ્ય પિતાશ્રી હરિલાલ ગોવિંદભાઈ દેસાઈ તા. ૨૦/૮/૨૦૧૯ નાં રોજ સ્વર્ગવાસ થયેલ છે. જેમનું બેસણું તા. ૩૧/૮/૨૦૧૯ શનિવારનાં રોજ સવારે ૧૦:૦૦ થી ૧:૦૦ રાખેલ છે.",
            "With profound grief and sorrow we inform the sad demise of our beloved Father (Name how died) who left for his heavenly abode on (Date). \n Rasam Kriya will be held on (date) on (Day) from (time) to (time) at (Place)",
            "\n" +
                    " बड़े ही दुःख के साथ बताना पड़ रहा हे की हमारे परिवार के पारसमणि (नाम) (डेट) को स्वर्ग शिधा गए है. सदगत बेसाणा (डेट) (वार) सुबह (टाइम)  को रखा गया है"
    };
    public String[] prarthnaSabhaTexts = {
            "પ્રાર્થનાસભા",
            "Prayer place",
            "प्रार्थना का स्थान"
    };
    public String[] placeTexts = {
            "સ્થળ-જીઈબી રીક્રિએશન ક્લબ, જીઇબી કોલોની, થર્મલ પાવર સ્ટેશન, ગાંધીનગર.",
            "Place :",
            "स्थान : "
    };
    public String[] personNames = {
            "હરિલાલ ગોવિંદભાઈ દેસાઈ ",
            "Died Person full Name",
            "(व्यक्ति का पूरा नाम)"
    };
    /**
     * Each entry holds a "\n", so the field shows two labelled lines.
     */
    public String[] writerTexts = {
            "  લી.- \n મો- ",
            "W : \n Mo. ",
            "लिखितं : \n मो : "
    };


    /**
     * Returns true after the clip is set and false if anything in the try block throws, for
     * example a null manager from getSystemService, so callers can choose which toast to show.
     */
    @SuppressLint("NewApi")
    public boolean copyToClipboard(Context context, String text) {
        try {
            //first we get a reference to the current Clipboard Service
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

            //then we obtain and use the clipboard's setPrimaryClip method
            ClipData metaInfoClip = ClipData.newPlainText(context.getResources().getString(R.string.message), text);
            // Setting the primary clip replaces whatever the clipboard held before.
            clipboardManager.setPrimaryClip(metaInfoClip);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and the later setText and listener calls fail.
        setContentView(R.layout.fragment_hint);

        languageSpinner = (Spinner) findViewById(R.id.spinner_language_hint);
        titleCopyButton = (ImageButton) findViewById(R.id.btn_copy_title);
        prarthnaSabhaCopyButton = (ImageButton) findViewById(R.id.btn_copy_prarthna_sabha);
        descCopyButton = (ImageButton) findViewById(R.id.btn_copy_desc);
        placeCopyButton = (ImageButton) findViewById(R.id.btn_copy_placce);
        personCopyButton = (ImageButton) findViewById(R.id.btn_copy_person);
        writerCopyButton = (ImageButton) findViewById(R.id.btn_copy_writer);
        titleInput = (EditText) findViewById(R.id.user_title_hint);
        descInput = (EditText) findViewById(R.id.user_desc_hint);
        prarthnaSabhaInput = (EditText) findViewById(R.id.prarthna_sabha_hint);
        placeInput = (EditText) findViewById(R.id.user_place_hint);
        personNameInput = (EditText) findViewById(R.id.besanu_name_hint);
        writerInput = (EditText) findViewById(R.id.user_writer_hint);

        // The adapter uses simple_list_item_1 for the closed spinner and the dropdown resource for
        // the open list, and its positions match languageNames indices.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languageNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        languageSpinner.setAdapter(adapter);
        // A spinner normally reports its initial selection, position 0, once laid out, so the
        // fields start filled with the first language's texts.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the language overwrites all six fields, discarding anything the user
                // typed in them.
                titleInput.setText(titleTexts[i]);
                descInput.setText(descTexts[i]);
                prarthnaSabhaInput.setText(prarthnaSabhaTexts[i]);
                placeInput.setText(placeTexts[i]);
                personNameInput.setText(personNames[i]);
                writerInput.setText(writerTexts[i]);
            }

            // With no selection the fields simply keep their last text.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Copies the field's current contents, including the user's edits, not the template string
        // from the array; success shows a long toast and failure a short one.
        descCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,descInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern as the description button, applied to the person-name field.
        personCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,personNameInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        placeCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,placeInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Copies the prayer-gathering field; each button is wired to its own edit field, so no
        // field ever gets copied by the wrong button.
        prarthnaSabhaCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,prarthnaSabhaInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        writerCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,writerInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Copies the title field; these listeners capture the activity through HintFragment.this,
        // which also serves as the Context for the toasts.
        titleCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyToClipboard(HintFragment.this,titleInput.getText().toString())){
                    Toast.makeText(HintFragment.this,"Copied..",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(HintFragment.this,"Internal error.",Toast.LENGTH_SHORT).show();
                }
            }
        });




    }
}
