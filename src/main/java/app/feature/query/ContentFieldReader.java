package app.feature.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Adapter that parses the content object with the shared contentFieldMapper of FeaturesDetailsQuery's
 * FeatureMapper.
 */
public class ContentFieldReader implements ResponseReader.ObjectReader {

    public final FeaturesDetailsQuery.Feature.FeatureMapper mapper;

    public ContentFieldReader(FeaturesDetailsQuery.Feature.FeatureMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.contentFieldMapper.map(reader);
    }
}
