// Stand-in for Glide (com.github.bumptech.glide:glide), class com.bumptech.glide.load.model.LazyHeaders.
// Glide is not served by the registry; this holds only what the project uses.
package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Headers built once with a Builder; a name added twice is sent with its values joined by commas. */
public final class LazyHeaders implements Headers {
    private final Map<String, List<String>> headers;

    LazyHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            StringBuilder value = new StringBuilder();
            for (String part : entry.getValue()) {
                if (value.length() > 0) value.append(',');
                value.append(part);
            }
            result.put(entry.getKey(), value.toString());
        }
        return Collections.unmodifiableMap(result);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LazyHeaders && ((LazyHeaders) o).headers.equals(headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        private final Map<String, List<String>> headers = new LinkedHashMap<>();

        public Builder addHeader(String key, String value) {
            List<String> values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            values.add(value);
            return this;
        }

        /**
         * No default User-Agent header is added here, unlike Glide's builder, which starts with
         * one taken from the http.agent property.
         */
        public LazyHeaders build() {
            Map<String, List<String>> copy = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
            }
            return new LazyHeaders(Collections.unmodifiableMap(copy));
        }
    }
}
