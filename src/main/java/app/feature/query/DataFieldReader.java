/*
 * Adapts a Data.DataMapper into an object reader that parses the getFeatures object through the
 * mapper's shared getFeaturesFieldMapper.
 */
package app.feature.query;

import com.apollographql.apollo.api.ResponseReader;

public class DataFieldReader implements ResponseReader.ObjectReader {

    public final FeaturesDetailsQuery.Data.DataMapper mapper;

    public DataFieldReader(FeaturesDetailsQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.getFeaturesFieldMapper.map(reader);
    }
}
