package app.feature.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Adapter that parses the result object with the shared resultFieldMapper of FeaturesDetailsQuery's
 * GetFeaturesMapper.
 */
public class ResultFieldReader implements ResponseReader.ObjectReader {

    public final FeaturesDetailsQuery.GetFeatures.GetFeaturesMapper mapper;

    public ResultFieldReader(FeaturesDetailsQuery.GetFeatures.GetFeaturesMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.resultFieldMapper.map(reader);
    }
}
