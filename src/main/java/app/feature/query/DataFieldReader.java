package app.feature.query;

import g.c.a.j.m;

/**
 * Adapter that lets the response reader call back into DataMapper for the getFeatures object,
 * reusing its mapper field.
 */
public class DataFieldReader implements m.c {

    public final FeaturesDetailsQuery.Data.DataMapper mapper;

    public DataFieldReader(FeaturesDetailsQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m reader) {
        return mapper.getFeaturesFieldMapper.a(reader);
    }
}
