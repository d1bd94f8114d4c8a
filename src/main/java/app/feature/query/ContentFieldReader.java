package app.feature.query;

import g.c.a.j.m;

/**
 * Adapter that parses the content object with the shared contentFieldMapper of FeaturesQuery's
 * FeatureMapper.
 */
public class ContentFieldReader implements m.c {

    public final FeaturesQuery.Feature.FeatureMapper mapper;

    public ContentFieldReader(FeaturesQuery.Feature.FeatureMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m reader) {
        return mapper.contentFieldMapper.a(reader);
    }
}
