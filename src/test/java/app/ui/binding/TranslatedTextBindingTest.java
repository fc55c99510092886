package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.collection.model.Collection;

import com.elrania.thecompletekafka.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shelf row inflated through the app's data binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class TranslatedTextBindingTest {
    private TranslatedTextBinding bind(String translator) {
        TranslatedTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.format_collection_view, null, false);
        assertTrue(binding.setVariable(1, new Collection(new Pair<>(3, "castle"), "The Castle", "Franz Kafka", translator, "1926")));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsTitleAndTranslatorLine() {
        TranslatedTextBinding binding = bind("Ruth Ellison");
        assertEquals("The Castle", binding.titleText.getText().toString());
        assertEquals("t. Ruth Ellison", binding.subtitleText.getText().toString());
    }

    @Test
    public void emptyTranslatorShowsNoLine() {
        assertEquals("", bind("").subtitleText.getText().toString());
    }
}
